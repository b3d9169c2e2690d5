/*
 * Binds a home banner container to a single boolean, enabled, which drives an animated visibility
 * change on the root RoundedConstraintLayout. setEnabled marks bit 0x1 and invalidateAll marks bit
 * 0x2. executeBindings applies the animation when either bit is set.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.R;

import app.ui.BindingAdapters;

public final class ComponentHomeEmptyBinding extends BannerBinding {
    /**
     * Maps layout view ids to the array slots mapBindings fills: title 1, body 2, image 3,
     * guideline 4. Slot 0 is the root. The array is static and filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RoundedConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(co.talvivia.v2.quitgenius.R.id.body, 2);
        viewIds.put(co.talvivia.v2.quitgenius.R.id.image, 3);
        viewIds.put(co.talvivia.v2.quitgenius.R.id.guideline, 4);
    }

    public ComponentHomeEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 to 4, matching the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ComponentHomeEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView body = (TextView) bindings[2];
        Guideline guideline = (Guideline) bindings[4];
        ImageView image = (ImageView) bindings[3];
        TextView title = (TextView) bindings[1];
        // The other looked-up views stay local; only the root is kept, since it is the only view
        // bound.
        rootLayout = (RoundedConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, and it is part of mask 0x3 in executeBindings.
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
        // Only id 28 is accepted. The value is cast to Boolean and unboxed into setEnabled.
        if (28 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so when several setEnabled calls come
        // before one rebind, only the last value is applied.
        boolean enabled = this.enabled;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibilityWithAnimation(this.rootLayout, enabled, true);
        }
    }
}
