/*
 * Abstract binding for a card with a title, a RecyclerView, three labels and an action button
 * inside a ConstraintLayout. It holds a WeeklyInputComponentViewModel and a selected
 * CheckTextItemBinder. Only the selected item has a setter, declared abstract here; the model is a
 * public field with no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.CheckTextItemBinders;
import app.ui.action.WeeklyInputComponentViewModel;

public abstract class RecyclerConstraintBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout container;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    @Bindable
    protected CheckTextItemBinders.CheckTextItemBinder mSelectedItem;

    @Bindable
    public WeeklyInputComponentViewModel mModel;

    /**
     * Views arrive as title, container, list, the three labels, then the button. The three labels
     * share a type, so the caller must keep their order. One observable slot is reserved.
     */
    public RecyclerConstraintBinding(Object _bindingComponent, View _root, TextView titleView,  ConstraintLayout container, RecyclerView recyclerView,  TextView firstLabel,  TextView secondLabel,  TextView thirdLabel,  Button actionButton) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
    }
    public abstract void setSelectedItem(CheckTextItemBinders.CheckTextItemBinder selectedItem);

    /**
     * Returns the selection last stored by a subclass through setSelectedItem.
     */
    public CheckTextItemBinders.CheckTextItemBinder getSelectedItem() {
        return mSelectedItem;
    }
}
