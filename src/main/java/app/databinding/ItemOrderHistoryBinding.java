/*
 * Binds an order-history list row to its view model: an icon from a drawable resource id, title
 * and body texts from string resource ids, and a divider shown on every row but the last. Bit 0 of
 * dirtyFlags marks a new view model and bit 1 a full rebind. Both lead to the same refresh of all
 * four views, since none of the values is observable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.melvarex.ItemOrderHistoryViewModel;

import app.ui.BindingAdapters;


public final class ItemOrderHistoryBinding extends ImageTextBinding {

    /**
     * Body text view from binding slot 4; its text comes from the view model's getText.
     */
    public final TextView mboundView4;
    public long dirtyFlags;

    public ItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five slots are filled from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.mboundView4 = (TextView)bindings[4]).setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final ItemOrderHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemOrderHistoryViewModel viewModel = this.viewModel;
        // Stays 0 when the view model is null, just as text and title are set to 0.
        int iconRes = 0;
        int text;
        int title;
        boolean dividerVisible;
        // 0x3 covers a new view model and a full rebind, so any pass with pending bits takes this
        // branch.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean isLast;
            if (viewModel != null) {
                isLast = viewModel.isLast();
                text = viewModel.getText();
                title = viewModel.getTitle();
                iconRes = viewModel.getIconRes();
            }
            else {
                isLast = false;
                text = 0;
                title = 0;
            }
            // The divider is hidden on the last item.
            dividerVisible = !isLast;
        }
        else {
            text = 0;
            title = 0;
            dividerVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.iconImage.setImageResource(iconRes);
            // text and title are ints, so TextView.setText(int) treats them as string resource
            // ids, not as characters to show.
            this.mboundView4.setText(text);
            this.titleText.setText(title);
            // Example: isLast true gives dividerVisible false, which is passed to setVisibility
            // for the divider.
            BindingAdapters.setVisibility(this.dividerView, dividerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 remains, and the 0x3 mask includes it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so field changes never mark this row dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only id 52 is handled, and its value is cast to ItemOrderHistoryViewModel.
        if (52 == variableId) {
            this.setViewModel((ItemOrderHistoryViewModel)variable);
            return handled;
        }
        handled = false;
        return handled;
    }
}
