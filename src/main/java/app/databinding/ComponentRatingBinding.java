/*
 * Binds a single RadioGroup to a checked-change listener supplied as a variable. Setting the
 * listener marks bit 0x1 and a full refresh marks bit 0x2. executeBindings installs the listener
 * when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

public final class ComponentRatingBinding extends RadioGroupBinding {
    public long dirtyFlags = -1L;

    public ComponentRatingBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the RadioGroup itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComponentRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[0]);
        radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, covered by mask 0x3.
            dirtyFlags = 2L;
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
        // Only id 36 is accepted. Another id returns false. A value of another type throws
        // ClassCastException.
        if (36 == variableId) {
            setCheckedChangeListener((RadioGroup.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCheckedChangeListener(RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so the most recently set listener is the one
        // installed.
        RadioGroup.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null attribute-change listener, setListeners simply sets the checked-change
            // listener. A null listener removes the current one.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener, null);
        }
    }
}
