/*
 * Abstract binding for a card body with an icon, a progress bar, a divider and four TextViews. It
 * is driven by a MoneyGoalItem plus two visibility flags, whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.MoneyGoalItem;

public abstract class ProgressCardContentBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    @Bindable
    protected MoneyGoalItem mModel;
    /**
     * The cardVisible and visible flags are plain booleans. Each change needs its setter call to
     * rebind.
     */
    @Bindable
    public boolean mCardVisible;

    @Bindable
    public boolean mIsVisible;

    /**
     * Views arrive as icon, progress bar, divider, then title, subtitle, value and footer text.
     * The four TextViews share a type, so swapping two of them still compiles; zero observable
     * slots are reserved.
     */
    public ProgressCardContentBinding(Object _bindingComponent, View _root, ImageView iconView,  ProgressBar progressBar,  View divider,  TextView titleView,  TextView subtitleView,  TextView valueView,  TextView footerView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;

    }

    public abstract void setCardVisible(boolean cardVisible);

    public abstract void setModel(MoneyGoalItem model);

    /**
     * The setter drops the is prefix of the field it pairs with.
     */
    public abstract void setVisible(boolean isVisible);

    /**
     * Returns whatever a subclass last stored in mModel.
     */
    public MoneyGoalItem getModel() {
        return mModel;
    }
}
