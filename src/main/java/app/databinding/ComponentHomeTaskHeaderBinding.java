/*
 * Shows a header title, taken from a view model's string resource id, in a single TextView that is
 * also the root. setVariable stores the model and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the lock, then applies titleRes to the text
 * only when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.action.HeaderComponentViewModel;

public final class ComponentHomeTaskHeaderBinding extends OnboardingBinding {
    public final TextView counterText;
    public long mDirtyFlags;

    public ComponentHomeTaskHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, because the root itself is the TextView in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComponentHomeTaskHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1;
        this.counterText = (TextView) bindings[0];
        this.counterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together inside the lock, so a change that lands after
            // this point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderComponentViewModel viewModel = this.viewModel;
        int titleId = 0;
        // Mask 3 covers bit 1 (new view model) and bit 2 (full invalidation); with no model the
        // resource id stays 0.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                titleId = viewModel.titleRes;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.counterText.setText(titleId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Only variable id 52 is handled, and the same id is reported through
        // notifyPropertyChanged; false tells the caller that other ids are not known here.
        if (52 == variableId) {
            this.viewModel = (HeaderComponentViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
