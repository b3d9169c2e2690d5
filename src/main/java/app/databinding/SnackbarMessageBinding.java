/*
 * Binding for a snackbar layout whose root LinearLayout is exposed as container; the message text
 * view is located by id at index 1 but not passed on. It has no variables or observables:
 * setVariable stores nothing and returns true for any id, and executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

public final class SnackbarMessageBinding extends SnackbarBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.snackbarCustomMessageTextView, 1);
    }

    /**
     * Starts with every bit set, and invalidateAll sets 0x1, so a pass is reported pending until
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public SnackbarMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SnackbarMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
        );
        // Only the container's binding tag is cleared; the entry at index 1 was matched by id.
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
