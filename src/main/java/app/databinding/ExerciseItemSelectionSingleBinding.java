/*
 * Keeps a checkbox and an option item's selected flag in step in both directions. Setting the
 * option item, or a change in its selected ObservableBoolean, marks dirty bits. executeBindings
 * then pushes the flag and the option title into the checkbox. checkedListener writes the
 * checkbox's checked state back into selected; it is installed on a full invalidation. Bit 1 is
 * the selected field, bit 2 a new option item and bit 4 invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.OptionItem;

public final class ExerciseItemSelectionSingleBinding extends CheckableFrameBinding {
    /**
     * Runs when the checkbox state changes; with no option item or no selected field the state
     * stays only in the checkbox. Writing selected notifies onFieldChange, which sets bit 1 and
     * leads to a pass that sets the same checked value back.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        public final void onChange() {
            boolean isChecked = ExerciseItemSelectionSingleBinding.this.checkableFrameCheckbox.isChecked();
            OptionItem optionItem = ExerciseItemSelectionSingleBinding.this.viewModel;
            if (optionItem != null) {
                ObservableBoolean observableBoolean = optionItem.selected;
                if (observableBoolean != null) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this -1 with 4.
     */
    public long dirtyFlags = -1;

    public ExerciseItemSelectionSingleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ExerciseItemSelectionSingleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatCheckBox) bindings[1], (FrameLayout) bindings[0]);
        this.checkableFrameCheckbox.setTag((Object) null);
        this.checkableFrameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        this.viewModel = (OptionItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z2 = false;
        String str = null;
        OptionItem optionItem = this.viewModel;
        if ((j & 7) != 0) {
            ObservableBoolean observableBoolean = optionItem != null ? optionItem.selected : null;
            // Registering the field under id 0 lets a change to selected reach onFieldChange and
            // mark bit 1.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                z2 = observableBoolean.get();
            }
            // The title is not observed, so it is read only when the item itself changed or
            // everything was invalidated (mask 6).
            if ((j & 6) != 0 && optionItem != null) {
                str = optionItem.optionTitle;
            }
        }
        if ((j & 7) != 0) {
            // Runs under any of the three bits; with no item or field the checkbox is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkableFrameCheckbox, z2);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.checkableFrameCheckbox, str);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached at construction and on
        // later full invalidations, not on every pass.
        if ((j & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkableFrameCheckbox, null, this.checkedListener);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        // Only field id 0 marks bit 1; any other id returns false without asking for a rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
