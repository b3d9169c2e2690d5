/*
 * Binds a craving toolbox layout by exposing its inner content LinearLayout through the
 * superclass. It accepts three variable ids only to check their types and binds no values, so a
 * rebind just clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.craving.toolbox.CardViewModel;
import app.craving.toolbox.CravingSectionViewModel;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.toolbox.CravingViewModel;

public final class FragmentCravingBinding extends LinearLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The scroll view is in slot 1, the content layout in slot 2, and the root in slot 0.
        viewIds.put(R.id.scrollView, 1);
        viewIds.put(R.id.contentLayout, 2);
    }

    public FragmentCravingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentCravingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the content layout reaches the superclass; the scroll view is looked up but not
        // kept.
        super(bindingComponent, root, (LinearLayout) bindings[2]);
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        (((LinearLayout) bindings[0])).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the variables are only type-checked, no view is bound to them
        if (50 == variableId) {
            // Ids 50, 9 and 16 return true. A value of the wrong type throws ClassCastException.
            // The values are not stored.
            CravingViewModel viewModel = (CravingViewModel) variable;
        } else if (9 == variableId) {
            CravingSectionViewModel sectionViewModel = (CravingSectionViewModel) variable;
        } else if (16 == variableId) {
            CardViewModel cardViewModel = (CardViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so notifications never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable is read; clearing the flags is the only effect, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void refreshBindings() {

    }
}
