/*
 * Binds a multi-factor authentication screen to two view models. The authentication view model
 * drives the code input callback and the resend and cancel buttons; the MFA view model drives the
 * logo image and the verify button. Each setter sets its own bit in dirtyFlags and requests a
 * rebind, and executeBindings then rewires only the views tied to the bits that are set. Four
 * click-listener classes are created lazily, cached in fields and repointed at the current view
 * model. No observable fields are registered, so only setter calls or invalidateAll lead to a
 * rebind.
 */
package app.databinding;

import ai.talvivia.common.view.CodeInputView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.R;

import app.mvvm.BaseViewModel2;
import app.service.AuthenticationService;
import app.service.SetMfaCodeLambda;

import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.ResendCodeCoroutine;
import co.talvivia.v2.quitgenius.view.login.mfa.MFAViewModel;

public final class FragmentMfaBinding extends AuthenticationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: authentication view model, bit 1: MFA view model, bit 2: full rebind.
    public long dirtyFlags;

    /**
     * Cached listeners, each created on first need in executeBindings and reused; their value
     * fields are repointed whenever the matching view model's bit or the full-rebind bit is set.
     */
    public MfaHelpListener helpListener;
    public MfaSupportListener supportListener;
    public AuthRetryListener authRetryListener;
    public ResendCodeListener resendListener;
    public final ContentLoadingProgressBar loadingView;

    static {
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(co.talvivia.v2.quitgenius.R.id.subtitle, 7);
        viewIdMap.put(co.talvivia.v2.quitgenius.R.id.resendText, 8);
        viewIdMap.put(co.talvivia.v2.quitgenius.R.id.supportText, 9);
        viewIdMap.put(co.talvivia.v2.quitgenius.R.id.loadingView, 10);
    }

    public FragmentMfaBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 to 5 come from tagged views, and 6 to 10 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FragmentMfaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[3], (TextView) bindings[8], (CodeInputView) bindings[2], (Button) bindings[5], (Button) bindings[4]);
        // Replaced at once by invalidateAll, which leaves only the full-rebind bit.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // loadingView is found by id, so unlike the tagged views below it has no binding tag to
        // clear.
        this.loadingView = (ContentLoadingProgressBar) bindings[10];
        this.logoImage.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.resendButton.setTag(null);
        this.codeInput.setTag(null);
        this.verifyButton.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setAuthenticationViewModel(final AuthenticationViewModel authenticationViewModel) {
        this.authenticationViewModel = authenticationViewModel;
        synchronized (this) {
            // Bit 0 marks the authentication view model; id 2 sent below is the id that
            // setVariable routes to this setter.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setMfaViewModel(final MFAViewModel mfaViewModel) {
        this.mfaViewModel = mfaViewModel;
        synchronized (this) {
            // Bit 1 marks the MFA view model; id 52 is the id that setVariable routes here.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so that changes arriving mid-pass set new bits for
            // another pass.
            this.dirtyFlags = 0L;
        }
        final AuthenticationViewModel authenticationViewModel = this.authenticationViewModel;
        final MFAViewModel mfaViewModel = this.mfaViewModel;
        AuthRetryListener authRetryListener;
        CodeInputView.OnChangeListener codeListener;
        ResendCodeListener onClickListenerResendCodeAndroidViewViewOnClickListener;
        // Mask 0x5 is bit 0 or the full-rebind bit. With a null authentication view model all
        // three locals stay null, and the block at the end clears the resend and cancel listeners
        // and passes a null code listener.
        if ((dirtyFlags & 0x5L) != 0x0L && authenticationViewModel != null) {
            authRetryListener = this.authRetryListener;
            if (authRetryListener == null) {
                authRetryListener = (this.authRetryListener = new AuthRetryListener());
            }
            authRetryListener.value = authenticationViewModel;
            // The code input callback is supplied by the view model, not created here.
            codeListener = authenticationViewModel.getCodeInputCallback();
            onClickListenerResendCodeAndroidViewViewOnClickListener = this.resendListener;
            if (onClickListenerResendCodeAndroidViewViewOnClickListener == null) {
                onClickListenerResendCodeAndroidViewViewOnClickListener = (this.resendListener = new ResendCodeListener());
            }
            onClickListenerResendCodeAndroidViewViewOnClickListener.value = authenticationViewModel;
        }
        else {
            authRetryListener = null;
            codeListener = null;
            onClickListenerResendCodeAndroidViewViewOnClickListener = null;
        }
        MfaHelpListener helpListener;
        MfaSupportListener onClickListenerOpenSupportAndroidViewViewOnClickListener;
        // Mask 0x6 is bit 1 or the full-rebind bit. For example, calling only setMfaViewModel
        // leaves flags 0x2, so this block and the logo and verify wiring run, while the
        // authentication wiring is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0x0L && mfaViewModel != null) {
            helpListener = this.helpListener;
            if (helpListener == null) {
                helpListener = (this.helpListener = new MfaHelpListener());
            }
            helpListener.value = mfaViewModel;
            onClickListenerOpenSupportAndroidViewViewOnClickListener = this.supportListener;
            if (onClickListenerOpenSupportAndroidViewViewOnClickListener == null) {
                onClickListenerOpenSupportAndroidViewViewOnClickListener = (this.supportListener = new MfaSupportListener());
            }
            onClickListenerOpenSupportAndroidViewViewOnClickListener.value = mfaViewModel;
        }
        else {
            helpListener = null;
            onClickListenerOpenSupportAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Per the listener classes below, tapping the logo sends CloseEvent, and tapping
            // verifyButton tracks MFAHelp and sends CallSupportEvent.
            this.logoImage.setOnClickListener(onClickListenerOpenSupportAndroidViewViewOnClickListener);
            this.verifyButton.setOnClickListener(helpListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Tapping resendButton launches ResendCodeCoroutine, and tapping cancelButton submits
            // the entered verification code through ResendCodeListener.
            this.resendButton.setOnClickListener(authRetryListener);
            CodeInputView.setListener(this.codeInput, codeListener, null);
            this.cancelButton.setOnClickListener(onClickListenerResendCodeAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, since this binding registers no observable field.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Id 2 goes to the authentication view model and id 52 to the MFA view model; any other id
        // is reported as unhandled.
        if (2 == variableId) {
            this.setAuthenticationViewModel((AuthenticationViewModel)variable);
        }
        else if (52 == variableId) {
            this.setMfaViewModel((MFAViewModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public static final class MfaHelpListener implements View.OnClickListener
    {
        public MFAViewModel value;

        @Override
        public final void onClick(final View view) {
            // Tracks the help analytics event first, then sends CallSupportEvent through the view
            // model.
            final MFAViewModel viewModel = this.value;
            viewModel.getAnalyticsService().track("MFAHelp");
            viewModel.sendEvent(MFAViewModel.Event.CallSupportEvent.INSTANCE);
        }
    }

    public static final class MfaSupportListener implements View.OnClickListener
    {
        public MFAViewModel value;

        @Override
        public final void onClick(final View view) {
            // Sends the close event through the BaseViewModel2 type, to which the MFA view model
            // is assignable.
            final BaseViewModel2 viewModel = this.value;
            viewModel.sendEvent(MFAViewModel.Event.CloseEvent.INSTANCE);
        }
    }

    public static final class AuthRetryListener implements View.OnClickListener
    {
        public AuthenticationViewModel value;

        @Override
        public final void onClick(final View view) {
            final AuthenticationViewModel viewModel = this.value;
            // Same as launching ResendCodeCoroutine in the view model's viewModelScope with
            // default start and no extra context, so the job ends when that view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResendCodeCoroutine(viewModel, null));
        }
    }

    public static final class ResendCodeListener implements View.OnClickListener
    {
        public AuthenticationViewModel value;

        @Override
        public final void onClick(final View view) {
            final AuthenticationViewModel viewModel = this.value;
            // The error is cleared and Loading(true) is sent before the launch, so the screen
            // enters the loading state before the code request starts.
            viewModel.setHasError(false);
            viewModel.getAnalyticsService().trackEventByName("MFAResponseSent", null);
            viewModel.sendEvent(new AuthenticationViewModel.State.Loading(true));
            final AuthenticationService service = viewModel.getAuthenticationService();
            // The code is read at tap time and handed to SetMfaCodeLambda. That work runs with the
            // authentication service itself as the coroutine scope, not the view model's scope.
            final String code = viewModel.getVerificationCode();
            kotlinx.coroutines.BuildersKt.launch(service, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetMfaCodeLambda(service, code, null));
        }
    }
}
