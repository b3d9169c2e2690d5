/*
 * Concrete main-screen binding. The constructor maps the root and two ID-based views into a
 * three-entry array, hands them to the base and schedules a first bind. Setting the view model or
 * invalidating sets bits in the dirty-flag field and requests a rebind, and executeBindings only
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.main.MainViewModel;

/**
 * The layout binds no expressions; the view model is only held for the screen.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * When mapBindings runs, this places the fragment host at index 1 and the navigation bar at
     * index 2; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainFragmentLayout, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[1], (BottomNavigationView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit becomes 0x2; either value makes
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel ID is accepted; any other ID returns false, so the caller knows
        // nothing was set.
        if (co.talvivia.v2.quitgenius.BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.talvivia.v2.quitgenius.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole rebind, so hasPendingBindings reads false until the next
            // setter call or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
