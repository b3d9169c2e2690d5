/*
 * Maps the three text views of the money goal menu layout, which has no binding expressions, so
 * callers use the fields directly. executeBindings only clears the pending flag, and the binding
 * does nothing beyond locating the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

public final class MenuMoneyGoalBinding extends androidx.databinding.ViewDataBinding {
    public final TextView deleteTextView;
    public final TextView editTextView;
    public final TextView titleTextView;

    public final static SparseIntArray viewIndices;
    static {
        // Slots 1 to 3 are found by id; slot 0 is the root LinearLayout.
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.titleTextView, 1);
        viewIndices.put(R.id.editTextView, 2);
        viewIndices.put(R.id.deleteTextView, 3);
    }

    public MenuMoneyGoalBinding(final @NonNull DataBindingComponent bindingComponent, final @NonNull View fakeRoot) {
        this(bindingComponent, fakeRoot, mapBindings(bindingComponent, fakeRoot, 4, null, viewIndices));
    }

    private MenuMoneyGoalBinding(final DataBindingComponent bindingComponent, final View fakeRoot, final Object[] bindings) {
        // No observable slots are needed.
        super(bindingComponent, fakeRoot, 0);
        this.deleteTextView = (TextView) bindings[3];
        this.editTextView = (TextView) bindings[2];
        this.titleTextView = (TextView) bindings[1];
        ((LinearLayout)bindings[0]).setTag(null);
        setRootTag(fakeRoot);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass, so hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables exist, so no change is ever handled.
        return false;
    }
}
