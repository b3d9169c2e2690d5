/*
 * Gathers the seven views of a choice card (title, action button, grid, list, hint, count and
 * icon) with the bindable view model they display; a concrete subclass implements the setter, and
 * the getter reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.itemclick.ExpandableCardViewModel;

public abstract class ChoiceGridBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ExpandableCardViewModel mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must pass
     * them by position: titleText first and iconImage last.
     */
    public ChoiceGridBinding(Object _bindingComponent, View _root, TextView titleText,
            Button actionButton, GridView gridView, ListView listView, TextView hintText, TextView countText,
            ImageView iconImage) {
        // Six observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 6);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.gridView = gridView;
        this.listView = listView;
        this.hintText = hintText;
        this.countText = countText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(@Nullable ExpandableCardViewModel viewModel);

    /**
     * Null until the field is assigned.
     */
    public ExpandableCardViewModel getViewModel() {
        return mViewModel;
    }
}
