/*
 * Binds one row of a craving toolbox list to a CravingSectionViewModel and shows the view model's
 * title in the row's title text. The nested RecyclerView is passed to the base class and is not
 * bound here. dirtyFlags uses bit 1 for a new view model and bit 2 for a full refresh, and
 * executeBindings reads the title only when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.craving.toolbox.CravingSectionViewModel;
import co.talvivia.v2.quitgenius.R;

public final class ComponentCravingToolboxRowBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the nested list is looked up by id, into slot 2; slot 1 is the title text and slot
        // 0 the root layout.
        sparseIntArray.put(R.id.cravingToolboxToolsRecycleView, 2);
    }

    public ComponentCravingToolboxRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ComponentCravingToolboxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the RecyclerView first and then the title text.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 17 returns false, meaning the variable is not part of this row.
        if (17 != variableId) {
            return false;
        }
        setViewModel((CravingSectionViewModel) variable);
        return true;
    }

    @Override // app.databinding.RecyclerListBinding
    public void setViewModel(CravingSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls inside mask 3 in executeBindings, so the next bind rereads the title.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever dirties this binding; a changed
        // title shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String viewModelTitle = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CravingSectionViewModel viewModel = this.mViewModel;
        // 3 matches either bit; a null view model sets the title text to null.
        if ((j & 3) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
