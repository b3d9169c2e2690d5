/*
 * Concrete binding for an incoming-call screen that only locates views: the constructor maps the
 * layout into nine slots, hands the accept button, caller-id text and decline button to the
 * parent, then tags the root and requests a first bind. It binds no variables and watches no
 * observables, so the dirty flag only records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncomingCallBinding extends FloatingButtonsBinding {

    /**
     * Maps view ids to slot indices 1 to 8 for views found by id; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.guideline, 1);
        VIEW_IDS.put(R.id.callerIdTextView, 2);
        VIEW_IDS.put(R.id.textView166, 3);
        VIEW_IDS.put(R.id.acceptButton, 4);
        VIEW_IDS.put(R.id.declineButton, 5);
        VIEW_IDS.put(R.id.textView163, 6);
        VIEW_IDS.put(R.id.textView164, 7);
        VIEW_IDS.put(R.id.imageView75, 8);
    }

    public IncomingCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private IncomingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[4], (TextView) bindings[2], (FloatingActionButton) bindings[5]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit so hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
