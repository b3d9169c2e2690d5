/*
 * Binds an option item to a checklist row. The checkbox follows the item's observable selected
 * flag, the label shows the option title, and the option id is stored as the checkbox's tag.
 * Selected is observed in slot 0 with bit 0x1; a new item sets 0x2 and invalidateAll sets 0x4.
 * Title and id are read only under 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.OptionItem;
import co.talvivia.v2.quitgenius.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ExerciseItemChecklistBinding extends CheckBoxRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds a view that has an id but no binding, after the three bound views.
        sViewsWithIds.put(R.id.view14, 3);
    }

    public long mDirtyFlags = -1L;

    public ExerciseItemChecklistBinding(DataBindingComponent bindingComponent, View rootngView) {
        // 4 is the slot count: root layout, checkbox, label and the mapped id from sViewsWithIds.
        this(bindingComponent, rootngView, mapBindings(bindingComponent, rootngView, 4, null, sViewsWithIds));
    }

    private ExerciseItemChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.checkBox.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is 0x4, which is in both masks used in executeBindings, so everything is
            // rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (0x0 != mDirtyFlags);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        boolean variableSet = true;
        // 18 is the binding variable id of the option item
        if (18 == variableId) {
            this.mViewModel = (OptionItem) variables;
            synchronized(this) {
                // 0x2 is in both masks, so a new item re-reads selected, title and id.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSelectedGet = false;
        String viewModelOptionTitle = null;
        Integer viewModelOptionId = null;
        ObservableBoolean viewModelSelected = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionItem viewModel = this.mViewModel;

        // Any dirty bit re-reads the selected flag, so a selection change alone (0x1) updates only
        // the checkbox state.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.selected
                    viewModelSelected = (viewModel != null) ? viewModel.selected : null;
                    updateRegistration(0, viewModelSelected);

                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionTitle
                        viewModelOptionTitle = viewModel.optionTitle;
                        // read viewModel.optionId
                        viewModelOptionId = viewModel.optionId;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Replaces the null tag set in the constructor, so code reading the checkbox's tag
            // later gets this row's option id, or null with no item.
            this.checkBox.setTag(viewModelOptionId);
            TextViewBindingAdapter.setText(this.labelView, viewModelOptionTitle);
        }
    }
}
