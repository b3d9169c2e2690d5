/*
 * Binds a small card holding an icon and a progress bar to an ExitConfirmDialog. The bar's max and
 * value come from two static ObservableInt fields on ExitConfirmDialog, which own dirty bits 1 and
 * 2. The assigned instance owns bit 4 and only supplies the icon's close listener, while bit 8
 * forces a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.title.ExitConfirmDialog;

public final class ComponentTitleExpandedCardBinding extends ImageProgressBinding {

    public CloseClickListener closeListener;
    /**
     * Bit 1 marks a progressMax change, 2 a progressValue change, 4 a new view model and 8 a full
     * refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ComponentTitleExpandedCardBinding(DataBindingComponent component,
        View root) {
        // Uses three slots: the root layout in 0, the icon in 1 and the progress bar in 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ComponentTitleExpandedCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (ProgressBar) bindings[2]);
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CloseClickListener closeClickListener = null;
        ExitConfirmDialog viewModel = this.mViewModel;
        int progressValue = 0;
        int progressMax;
        if ((flags & 9) != 0) {
            // The max comes from a static field, so it is read even when no view model is set.
            // Mask 9 leaves out bit 4, so assigning a new view model does not re-read it.
            ObservableInt progressMaxField = ExitConfirmDialog.progressMax;
            updateRegistration(0, progressMaxField);
            progressMax = progressMaxField != null ? progressMaxField.get() : 0;
        } else {
            progressMax = 0;
        }
        // With no view model the listener stays null and the icon's click handler is removed
        // below.
        if ((flags & 12) != 0 && viewModel != null) {
            if (this.closeListener == null) {
                this.closeListener = new CloseClickListener();
            }
            closeClickListener = this.closeListener;
            closeClickListener.viewModel = viewModel;
        }
        if ((flags & 10) != 0) {
            ObservableInt progressValueField = ExitConfirmDialog.progressValue;
            updateRegistration(1, progressValueField);
            if (progressValueField != null) {
                progressValue = progressValueField.get();
            }
        }
        if ((flags & 12) != 0) {
            this.icon.setOnClickListener(closeClickListener);
        }
        // Max is set before progress, so a larger new max is in place before the value is applied
        // and the value is not clamped.
        if ((flags & 9) != 0) {
            this.progressBar.setMax(progressMax);
        }
        if ((flags & 10) != 0) {
            this.progressBar.setProgress(progressValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of all three masks (9, 10 and 12), so the next pass refreshes the max, the
            // value and the listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressMax((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelProgressValue((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgressMax(ObservableInt progressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressValue(ObservableInt progressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 13 is accepted. Bit 4 re-attaches the close listener to the new
        // instance on the next pass.
        if (13 != variableId) {
            return false;
        }
        this.mViewModel = (ExitConfirmDialog) object;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        return true;
    }

    public static final class CloseClickListener implements android.view.View.OnClickListener {
        public ExitConfirmDialog viewModel;

        @Override
        public void onClick(View view) {
            // Passes the tapped view to doClose on the instance set during the last bind.
            this.viewModel.doClose(view);
        }
    }
}
