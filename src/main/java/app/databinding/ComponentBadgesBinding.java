/*
 * Binds a badge view model to a layout that wraps a single included badge item. It forwards the
 * view model, invalidation, lifecycle owner and pending-binding checks to the included
 * LayoutBadgeItemBinding. executeBindings passes the view model down when it changed or a full
 * rebind is pending, and then always runs the included binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel;

public final class ComponentBadgesBinding extends ProgressBinding2 {
    /**
     * The include table records that the root at slot 0 contains layout_badge_item at slot 1, and
     * mapBindings turns that include into a LayoutBadgeItemBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    // Bit 1 marks the view model, 4 a full rebind.
    public long dirtyFlags = -1L;
    public final LayoutBadgeItemBinding badgeItem;

    static {
        ComponentBadgesBinding.INCLUDES.setIncludes(0, new String[]{"layout_badge_item"}, new int[]{1}, new int[]{R.layout.layout_badge_item});
        VIEW_IDS = new SparseIntArray();
        ComponentBadgesBinding.VIEW_IDS.put(R.id.textView22, 2);
    }

    public ComponentBadgesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, ComponentBadgesBinding.INCLUDES, ComponentBadgesBinding.VIEW_IDS));
    }

    private ComponentBadgesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        TextView textView = (TextView)bindings[2];
        this.badgeItem = (LayoutBadgeItemBinding)bindings[1];
        this.setContainedBinding(this.badgeItem);
        ((LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // app.databinding.ProgressBinding2
    public final void setViewModel(BadgeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 together with the rebind bit 4 makes mask 5, which executeBindings checks.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BadgeItemViewModel viewModel = this.viewModel;
        if((flags & 5L) != 0L) {
            this.badgeItem.setViewModel(viewModel);
        }

        // This call sits outside the flag test, so pending changes inside the included layout are
        // applied even when this binding has nothing dirty.
        ViewDataBinding.executeBindingsOn(this.badgeItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The child's pending work counts too, because executeBindings would run it.
        if(this.badgeItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        // The child is invalidated as well, so a full rebind also refreshes the included layout.
        this.badgeItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.badgeItem.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModelMeta) {
        // Id 33 is the badge item view model; a value of another type fails the cast with
        // ClassCastException.
        if(33 == variableId) {
            this.setViewModel(((BadgeItemViewModel)viewModelMeta));
        }
        else if(52 == variableId) {
            ComponentBadgesViewModel viewModel = (ComponentBadgesViewModel)viewModelMeta;
        }
        else {
            return false;
        }

        return true;
    }

    @Override
    public final void clearState() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: this binding registers no observables, so no field change can make it
        // dirty.
        return false;
    }
}
