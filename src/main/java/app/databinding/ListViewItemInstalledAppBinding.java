/*
 * Binds an installed-app list row's title text to the title field of an AppDetailDialog.
 * setViewModel sets bit 0 and invalidateAll sets bit 1, and executeBindings copies the title into
 * the text view whenever either bit is set. The title is read as a plain field, so changes to it
 * show only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.title.AppDetailDialog;

import co.talvivia.v2.quitgenius.R;

public final class ListViewItemInstalledAppBinding extends ItemBinding2 {

    /**
     * Holds one entry: the image view, found by id in slot 2, while slots 0 and 1 are the tagged
     * root and title text.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.installedAppImageView, 2);
    }

    public ListViewItemInstalledAppBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ListViewItemInstalledAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view goes to the superclass but gets no setTag call, since it carries an id
        // rather than a binding tag.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.titleText.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final AppDetailDialog viewmodel) {
        this.viewModel = viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 35 here matches the only id that setVariable accepts.
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppDetailDialog viewmodel = this.viewModel;
        String text = null;
        // With a null view model text stays null, and that null is still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0x0L && viewmodel != null) {
            text = viewmodel.title;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 remains, and the 0x3 mask includes it.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (35 == variableId) {
            this.setViewModel((AppDetailDialog)variable);
            return handled;
        }
        handled = false;
        return handled;
    }
}
