/*
 * Binds the essentials-complete screen layout, which has no data variables, to typed view
 * references. The constructor maps the inflated tree into eight slots and hands the close image
 * and the two buttons to the superclass. Because nothing is bound, executeBindings only clears the
 * dirty flag that invalidateAll raises, so the rebind cycle runs but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public final class ActivityEssentialsCompleteBinding extends ImageButtonsBinding2 {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is left for the root
     * layout, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 1);
        sViewsWithIds.put(R.id.imageView53, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.textView138, 4);
        sViewsWithIds.put(R.id.textView139, 5);
        sViewsWithIds.put(R.id.openPacksButton, 6);
        sViewsWithIds.put(R.id.skipButton, 7);
    }

    public ActivityEssentialsCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must cover slot 0 plus the seven mapped ids, or a lookup past the end of the
        // array would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityEssentialsCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 6 and 7 are kept; slots 2 to 5 are found but not held.
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[6], (Button) bindings[7]);
        // Starts with every bit set; invalidateAll then overwrites it with 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityEssentialsCompleteBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_essentials_complete, null, false);
    }
}
