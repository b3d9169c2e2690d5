/*
 * Binds a text dialog model to a close image and an intro text view, on a root given as an array
 * of views. The dialog's text ObservableField is registered under id 0 and tracked by bit 1. A new
 * model sets bit 2, and invalidateAll sets bit 4. executeBindings reads and clears these bits and
 * refreshes the text on any of them. It attaches a reused close listener, which calls doClose on
 * the model, only when a model bit (mask 6) is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.title.TextDialog;

public final class ComponentTitleWhiteBinding extends ItemImageBinding {
    /**
     * Built on the first bind with a non-null model and reused; each bind only swaps its
     * viewModel.
     */
    public CloseClickHandler clickHandler;
    public long dirtyFlags;

    public ComponentTitleWhiteBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // mapBindings gets two slots and no id table, so it collects only the two tagged views.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, null, null));
    }

    private ComponentTitleWhiteBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], (ImageView) bindings[1], (TextView) bindings[0]);
        this.dirtyFlags = -1;
        this.dialogImage.setTag((Object) null);
        this.introText.setTag((Object) null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 14 is handled; other ids return false.
        if (14 != i) {
            return false;
        }
        setViewModel((TextDialog) obj);
        return true;
    }

    @Override
    public final void setViewModel(TextDialog textDialog) {
        this.viewModel = textDialog;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public static final class CloseClickHandler implements View.OnClickListener {
        public TextDialog viewModel;

        @Override
        public final void onClick(View view) {
            // Depends on executeBindings attaching this handler only after giving it a non-null
            // model.
            this.viewModel.doClose(view);
        }
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        TextDialog textDialog = this.viewModel;
        CloseClickHandler closeClickHandler = null;
        if ((j & 7) != 0) {
            // When the model is null, the image's listener is removed on this pass.
            if ((j & 6) == 0 || textDialog == null) {
                closeClickHandler = null;
            } else {
                CloseClickHandler closeClickHandler2 = this.clickHandler;
                if (closeClickHandler2 == null) {
                    closeClickHandler2 = new CloseClickHandler();
                    this.clickHandler = closeClickHandler2;
                }
                closeClickHandler2.viewModel = textDialog;
                closeClickHandler = closeClickHandler2;
            }
            // Read under any of the three bits, since the text can change on its own (bit 1) as
            // well as with a new model.
            ObservableField<String> observableField = textDialog != null ? textDialog.text : null;
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            }
        }
        if ((j & 6) != 0) {
            this.dialogImage.setOnClickListener(closeClickHandler);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.introText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        // Only field id 0 marks bit 1; any other id leaves the flags alone and returns false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
