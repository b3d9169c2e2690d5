/*
 * Fills a horizontal scroll container with item views for the entries of a
 * HorizontalListComponentViewModel. mapBindings finds two views without an id table: slot 0 is the
 * HorizontalScrollView root and slot 1 is the LinearLayout that receives the items. Setting the
 * view model sets bit 1 of mDirtyFlags, and a full refresh sets bit 2. executeBindings hands the
 * item list to EntryBindingAdapters.setEntries whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

import app.ui.action.HorizontalListComponentViewModel;
import app.ui.quiz.EntryBindingAdapters;

import java.util.List;

public final class ComponentHorizontalListBinding extends HorizontalListBinding {

    private long mDirtyFlags;

    /**
     * Container that setEntries fills with entries rendered from the
     * component_horizontal_list_item layout.
     */
    public final LinearLayout mboundView1;

    public ComponentHorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ComponentHorizontalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        mDirtyFlags = -1;
        ((HorizontalScrollView) bindings[0]).setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; the constructor's -1 is replaced here.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 is accepted; an object of another type makes the cast throw
        // ClassCastException.
        if (52 != variableId) {
            return false;
        }
        // Items are read only at bind time and nothing is registered for changes, which is why
        // onFieldChange always returns false.
        viewModel = (HorizontalListComponentViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HorizontalListComponentViewModel horizontalListComponentViewModel = viewModel;
        List<HorizontalListComponentViewModel.HorizontalListItemComponentViewModel> horizontalListItemComponentViewModels = null;
        // A null view model passes a null list to setEntries.
        if ((3 & j) != 0 && horizontalListComponentViewModel != null) {
            horizontalListItemComponentViewModels = horizontalListComponentViewModel.items;
        }
        if ((j & 3) != 0) {
            EntryBindingAdapters.setEntries(mboundView1, horizontalListItemComponentViewModels, R.layout.component_horizontal_list_item);
        }
    }

}
