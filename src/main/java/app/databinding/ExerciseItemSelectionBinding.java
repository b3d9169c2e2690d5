/*
 * Binds a selectable option row. A checkbox follows the item's observable selected flag and a text
 * view shows its plain optionTitle. Bit 1 marks a change to selected, bit 2 a new item and bit 4 a
 * full refresh; executeBindings re-reads only what those bits require.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.OptionItem;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ExerciseItemSelectionBinding extends CheckBoxPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view14 has an id but no bound expression; it fills slot 3 of the four-slot bindings
        // array.
        sViewsWithIds.put(R.id.view14, 3);
    }

    public ExerciseItemSelectionBinding(DataBindingComponent component,
        View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ExerciseItemSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialCheckBox) bindings[1],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionItem viewModel = this.mViewModel;
        boolean selected = false;
        String viewModelOptionTitle = null;
        // Mask 7 matches any of the three bits, so the checkbox state is re-read on every pass
        // that has work. The title sits under mask 6 because optionTitle is a plain field with no
        // change callback, so it is only re-read when the item is replaced or everything is
        // refreshed.
        if ((flags & 7) != 0) {
            ObservableBoolean selectedField = viewModel != null ? viewModel.selected : null;
            updateRegistration(0, selectedField);
            // A null item or field leaves selected false, so the box is unchecked.
            if (selectedField != null) {
                selected = selectedField.get();
            }
            if ((flags & 6) != 0 && viewModel != null) {
                viewModelOptionTitle = viewModel.optionTitle;
            }
        }
        if ((flags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelOptionTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is part of both masks, 7 and 6, so the next pass re-applies both the checked state
            // and the title.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local id 0, the selected flag, is registered, so any other id returns false.
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 18 is accepted. The new item sets bit 2, which refreshes both the title
        // and the subscription to the item's selected flag.
        if (18 != variableId) {
            return false;
        }
        this.mViewModel = (OptionItem) object;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }
}
