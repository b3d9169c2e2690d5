/*
 * Binds a health-achievements screen: it finds the root scroll view, a categories component and a
 * recycler view, then passes the view model's categories view model to the component. setViewModel
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock. It reads the categories view model only when bit
 * 1 or 2 is set and hands it to categoriesView. No observable is registered, so changes inside the
 * view model never trigger a rebind here; only a new view model or a full invalidate does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.progress.HealthAchievementCategoriesComponent;

public final class ActivityHealthAchievementsBinding2 extends ActivityHealthAchievementsBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 2, the
     * full-rebind bit, before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public ActivityHealthAchievementsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 and 4 are the views passed
        // to the base, and slots 2 and 3 are the id-only views listed in VIEW_INDEXES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }
    private ActivityHealthAchievementsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HealthAchievementCategoriesComponent) bindings[1], (RecyclerView) bindings[4]);
        // Clears the layout tag that was used to locate this view during mapping.
        this.categoriesView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not applied.
        if (52 == variableId) {
            setViewModel((co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model; together with the invalidate bit 2 it forms the 0x3
            // mask tested in executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel viewModelCategoriesViewModel = null;
        co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local stays null, and null is passed to the
                // component.
                if (viewModel != null) {
                    // read viewModel.categoriesViewModel
                    viewModelCategoriesViewModel = viewModel.getCategoriesViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.categoriesView.setCategoriesViewModel(viewModelCategoriesViewModel);
        }
    }
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.textView56, 2);
        VIEW_INDEXES.put(R.id.textView57, 3);
        VIEW_INDEXES.put(R.id.recyclerView, 4);
    }
}
