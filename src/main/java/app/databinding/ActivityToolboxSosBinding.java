/*
 * Binds the craving SOS layout, which has no variables and no observed fields. The constructor
 * only picks up the image and clears the root tag, and each pass just marks the binding clean. The
 * static inflate helper inflates activity_toolbox_sos through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.CravingToolQuoteComponent;

public final class ActivityToolboxSosBinding extends ImageBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Both views have no binding expression and are found by id, in slots 1 and 2.
        viewIds.put(R.id.imageView51, 1);
        viewIds.put(R.id.componentCravingToolboxPages, 2);
    }

    public ActivityToolboxSosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityToolboxSosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        CravingToolQuoteComponent cravingToolQuoteComponent = (CravingToolQuoteComponent) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id, so every variable is reported as handled while nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static ActivityToolboxSosBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; in either case the binding
        // for the layout is returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_toolbox_sos, root, attachToRoot);
    }
}
