/*
 * Shows or hides the layout root from one boolean variable, toggled. setVariable stores it, sets
 * bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings reapplies visibility
 * whenever either bit is pending. No observables are registered, so nothing else triggers a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;

public final class EmptyObnoVoBinding extends ToggleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    public final ConstraintLayout rootLayout;

    public EmptyObnoVoBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // invalidateAll below replaces this with bit 1 only, which still matches the 0x3 mask.
        pendingFlags = -1L;

        // Three slots: the root at 0 and the two id-mapped views at 1 and 2, which this class does
        // not read.
        Object[] objs = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        boolean checked = this.toggled;
        // 0x3 is bits 0 and 1, so a new toggled value or a full invalidation both reapply
        // visibility.
        if ((flags & 0x3L) != 0) {
            BindingAdapters.setVisibility(rootLayout, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L << 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable is ever registered, so there is no slot to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (28 == variableId) {
            this.toggled = (Boolean) object;
            synchronized (this) {
                pendingFlags |= 0x1L << 0;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }
}
