/*
 * Binds a share-image screen to an ImageButtonModel: the first image acts as a close control and
 * the button as a share control. No observable fields are registered, so only setting the model
 * (bit 1) or a full invalidation (bit 2) triggers a pass, and each pass rebinds both click
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.title.ImageButtonModel;
import co.talvivia.v2.quitgenius.R;

public final class ActivityShareImageBinding extends ImageButtonsBinding {
    /**
     * Slot 3 holds the image that has no binding expression, found by its id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Both listeners are created lazily and reused; each pass with a model repoints them at it.
     */
    public CloseClickListener closeHandler;
    public ShareClickListener shareHandler;
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.shareImageImageView, 3);
    }

    public ActivityShareImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityShareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[2], (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.firstImage.setTag((Object) null);
        this.button.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and requests a rebind; the listeners pick up the new model on the next pass.
     */
    @Override
    public final void setModel(ImageButtonModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageButtonModel imageButtonModel = this.mModel;
        CloseClickListener closeClickListener = null;
        ShareClickListener shareClickListener;
        // 3 is 2 | 1. With no model, both listeners stay null and both views lose their click
        // handlers.
        if ((dirtyFlags2 & 3) != 0 && imageButtonModel != null) {
            CloseClickListener closeClickListener2 = this.closeHandler;
            if (closeClickListener2 == null) {
                closeClickListener2 = new CloseClickListener();
                this.closeHandler = closeClickListener2;
            }
            closeClickListener2.viewModel = imageButtonModel;
            closeClickListener = closeClickListener2;
            ShareClickListener shareClickListener2 = this.shareHandler;
            if (shareClickListener2 == null) {
                shareClickListener2 = new ShareClickListener();
                this.shareHandler = shareClickListener2;
            }
            shareClickListener2.viewModel = imageButtonModel;
            shareClickListener = shareClickListener2;
        } else {
            shareClickListener = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.firstImage.setOnClickListener(closeClickListener);
            this.button.setOnClickListener(shareClickListener);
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
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    /**
     * No observables are registered, so a field change is never handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 44 is accepted; any other id returns false and leaves the model unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 44) {
            return false;
        }
        setModel((ImageButtonModel) variable);
        return true;
    }

    /**
     * Passes the share button's view to the model's doShare; close clicks go the same way to
     * doClose.
     */
    public static final class ShareClickListener implements View.OnClickListener {
        public ImageButtonModel viewModel;

        @Override
        public final void onClick(View view) {
            this.viewModel.doShare(view);
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public ImageButtonModel viewModel;

        @Override
        public final void onClick(View view) {
            this.viewModel.doClose(view);
        }
    }
}
