/*
 * Abstract binding for a card that wraps an included ProgressCardContentBinding and is backed by a
 * MoneyGoalItem. inflate builds it from the item_money_goal layout, and subclasses implement
 * setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.MoneyGoalItem;

public abstract class ProgressCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ProgressCardContentBinding contentView;

    @Bindable
    protected MoneyGoalItem mModel;



    public ProgressCardBinding2(Object _bindingComponent, View _root, ProgressCardContentBinding contentView) {
        // Reserves one observable local-field slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;

    }



    public abstract void setModel(MoneyGoalItem model);

    /**
     * The inflated binding is cast to ProgressCardBinding2, so the binding class of that layout
     * must extend this one.
     */
    public static ProgressCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_money_goal, root, attachToRoot);
    }

    public MoneyGoalItem getModel() {
        return mModel;
    }
}
