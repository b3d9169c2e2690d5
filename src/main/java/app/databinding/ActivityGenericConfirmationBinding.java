/*
 * Binds the generic confirmation layout to its views without any variables. The constructor finds
 * views by id, hands the completion button and the two text views to the shared action-buttons
 * base, then marks everything dirty. Since nothing is bound, executeBindings only clears the
 * pending flag, and hasPendingBindings reports whether that flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public final class ActivityGenericConfirmationBinding extends ActionButtonsBinding {

    /**
     * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 is the
     * root.
     */
    public static final SparseIntArray   VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView33, 1);
        VIEW_IDS.put(R.id.titleTextView, 2);
        VIEW_IDS.put(R.id.contentTextView, 3);
        VIEW_IDS.put(R.id.completeButton, 4);
    }

    public long   pendingFlags   = -1L;

    public ActivityGenericConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views found in the layout, so they can be passed on to the base binding.
    private ActivityGenericConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindingView) {
        super(bindingComponent, root, (Button)bindingView[4], (TextView)bindingView[3], (TextView)bindingView[2]);
        ((ConstraintLayout)bindingView[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only marks the binding as
            // up to date.
            this.pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the -1 set at construction.
            this.pendingFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n3) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables to store, so every id is reported as handled and nothing changes.
        boolean bl = true;
        return bl;
    }

    public static ActivityGenericConfirmationBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_generic_confirmation, null, false);
    }
}
