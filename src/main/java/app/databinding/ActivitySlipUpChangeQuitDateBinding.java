/*
 * Binds a layout whose four id'd views (an image, two text views and a button) carry no data
 * expressions, so the binding only tracks whether a rebind is pending. The constructor maps the
 * inflated views into five slots, hands slots 4 and 3 to the superclass and schedules one rebind,
 * which only clears the dirty flag.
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

public final class ActivitySlipUpChangeQuitDateBinding extends ButtonTextBinding2 {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; ids here fill slots
     * 1 to 4, while slot 0 holds the root container read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView21, 2);
        sViewsWithIds.put(R.id.slipUpChangeTextView, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public ActivitySlipUpChangeQuitDateBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySlipUpChangeQuitDateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: with no variables or observables, the flag only records that
            // executeBindings has yet to run.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Takes any id and value without storing them and reports every one as set.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySlipUpChangeQuitDateBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_slip_up_change_quit_date, null, false);
    }
}
