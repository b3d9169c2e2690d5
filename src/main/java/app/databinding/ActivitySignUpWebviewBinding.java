/*
 * Binds a sign-up screen holding a close button and a WebView to a SignUpViewModel, and its only
 * binding is the close button's click handler. Setting the view model sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock. For either
 * bit it attaches a listener that forwards clicks to the model's doClose, or clears the handler
 * when there is no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.SignUpViewModel;

public final class ActivitySignUpWebviewBinding extends SignUpBinding  {

    /**
     * Slot 2 of the three-slot view array is filled from the WebView's id because that view has no
     * binding expression; slot 0 is the root and slot 1 the close button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 2);
    }
    // listeners
    public SignUpCloseClickListener mModelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener;

    public ActivitySignUpWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Clears the layout tags on the bound views and stores this binding on the root; invalidateAll
     * then sets 0x2 so the first pass attaches the listener.
     */
    private ActivitySignUpWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[1]
            , (WebView) bindings[2]
            );
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SignUpViewModel modelView) {
        this.viewModel = modelView;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (47 == variableId) {
            setViewModel((SignUpViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are ever registered here, so a field change can never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpCloseClickListener modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener = null;
        SignUpViewModel modelView = this.viewModel;

        // Mask 0x3 matches a new view model or invalidate-all. The cached listener is reused and
        // re-pointed at the current model; with a null model it stays null, so the close button
        // loses its handler.
        if ((dirtyFlags & 0x3L) != 0 && modelView != null) {
            modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener = mModelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener;
            if (modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener == null) {
                modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener = new SignUpCloseClickListener();
                mModelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener = modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener;
            }
            modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener.value = modelView;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(modelCloseKotlinUtilEventKotlinUnitViewsSigninSignUpClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class SignUpCloseClickListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings before this listener is attached to the close button.
         */
        public SignUpViewModel value;

        @Override
        public final void onClick(View arg0) {
            value.doClose(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
