/*
 * Binds a reset-password form to two view models and a title state: three text inputs, a progress
 * bar, a submit button and a title component. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under one lock,
 * rereads and re-registers only the model values whose bits are set, then updates the views. Edits
 * flow back through three InverseBindingListeners into ObservableFields, and the submit listener
 * checks those values before starting the Cognito password confirmation.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mvvm.BaseViewModel2;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.TitleComponent;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteCallback;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import logging.Logger;
import app.service.AuthenticationService;
import app.service.ResetCodeHandler;
import app.title.TextDialog;
import app.ui.BindingAdapters;

public final class ResetPasswordCompleteBinding extends ResetPasswordCompleteBindingBase {

    /**
     * Entries 7 to 11 of the bindings array are found by id only; they are never passed to the
     * base class, so nothing in this binding uses them after mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView60, 7);
        sViewsWithIds.put(R.id.resetPasswordCompleteTitleTextView, 8);
        sViewsWithIds.put(R.id.resetPasswordCompleteDescriptionTextView, 9);
        sViewsWithIds.put(R.id.textInputLayout, 10);
        sViewsWithIds.put(R.id.textInputLayout4, 11);
    }

    /**
     * The focus listener last applied to the three inputs, which is handed to BindingAdapters as
     * the previous listener on the next pass.
     */
    public PasswordFocusListener mBoundFocusListener;
    /**
     * Cached listener instances, created on first need and reused on later passes with only their
     * value field pointed at the current view model.
     */
    public PasswordFocusListener mFocusListener;
    public ResetClickListener mClickListener;

    /**
     * Runs on each text change of emailField once the watcher is installed and copies the text
     * into completeViewModel's confirmationCode; it writes nothing while the model or that field
     * is null.
     */
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textStringCode = TextViewBindingAdapter.getTextString(emailField);
            ResetPasswordCompleteViewModel resetPasswordCompleteViewModel = completeViewModel;
            // if (viewModel != null)
            boolean javaLangObjectNullViewModel = (resetPasswordCompleteViewModel != null);
            if (javaLangObjectNullViewModel) {
                ObservableField<String> resetViewModelConfirmationCode = resetPasswordCompleteViewModel.getConfirmationCode();
                // if (verification code != null)
                boolean resetViewModelConfirmationCodeJavaLangObjectNull = (resetViewModelConfirmationCode != null);
                if (resetViewModelConfirmationCodeJavaLangObjectNull) {
                    // Set the new text for the code to the observable field
                    resetViewModelConfirmationCode.set(textStringCode);
                }
            }
        }
    };

    /**
     * Copies passwordField's text into authViewModel's password, not into the reset model, and
     * skips the write when either is null.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textStringPassword = TextViewBindingAdapter.getTextString(passwordField);
            AuthenticationViewModel authenticationViewModel = authViewModel;
            // if (authViewModel != null)
            boolean javaLangObjectNullAuthViewModel = (authenticationViewModel != null);
            if (javaLangObjectNullAuthViewModel) {
                ObservableField<String> authViewModelPassword = authenticationViewModel.getPassword();
                // if (password != null)
                boolean authViewModelPasswordJavaLangObjectNull = (authViewModelPassword != null);
                if (authViewModelPasswordJavaLangObjectNull) {
                    // Set the new text for the password to the observable field
                    authViewModelPassword.set(textStringPassword);
                }
            }
        }
    };

    /**
     * Copies confirmPasswordField's text into completeViewModel's authPassword, which is the value
     * the click listener compares as the confirmation.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textStringAuthPassword = TextViewBindingAdapter.getTextString(confirmPasswordField);
            ResetPasswordCompleteViewModel resetPasswordCompleteViewModel = completeViewModel;
            // if (viewModel != null)
            boolean javaLangObjectNullViewModel = (resetPasswordCompleteViewModel != null);
            if (javaLangObjectNullViewModel) {
                ObservableField<String> resetViewModelAuthPassword = resetPasswordCompleteViewModel.getAuthPassword();
                // if (password != null)
                boolean resetViewModelPasswordJavaLangObjectNull = (resetViewModelAuthPassword != null);
                if (resetViewModelPasswordJavaLangObjectNull) {
                    // Set the new text for the password conf. to the observable field
                    resetViewModelAuthPassword.set(textStringAuthPassword);
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for a 12-entry array: the tagged views at 0 to 6 and the id-mapped views at
     * 7 to 11.
     */
    public ResetPasswordCompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * The casts fix the array layout: 3, 4 and 5 are the inputs, 2 the progress bar, 6 the submit
     * button, 1 the title component and 0 the root ConstraintLayout.
     */
    private ResetPasswordCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (ProgressBar) bindings[2]
                , (Button) bindings[6]
                , (TitleComponent) bindings[1]
        );
        emailField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        passwordField.setTag(null);
        confirmPasswordField.setTag(null);
        progressBar.setTag(null);
        submitButton.setTag(null);
        titleComponent.setTag(null);

        setRootTag(root);

        // The first executeBindings pass therefore runs with 0x80, which every mask there
        // includes, so all views are filled and the text watchers are installed.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because 0x80 alone already selects every branch of
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by BR id: 14 is the title state, 42 the reset model and 2 the authentication
     * model; any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (14 == variableId) {
            setComponentViewModel((TextDialog) variable);
        }
        else if (42 == variableId) {
            setResetPasswordCompleteViewModel((ResetPasswordCompleteViewModel) variable);
        }
        else {
            if (2 != variableId) {
                return false;
            }
            this.authViewModel = (AuthenticationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        return true;
    }

    /**
     * Flag 0x10 only feeds the 0x90 mask, so a new title state reruns just the title component
     * update.
     */
    @Override
    public final void setComponentViewModel(TextDialog uiState) {
        this.componentViewModel = uiState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Flag 0x20 is in every reset-model mask (0xa0, 0xa1, 0xa2, 0xa4), so a new model rereads all
     * three of its observables and rebinds both listeners; for example flags 0x20 give 0x20 & 0xa4
     * = 0x20, so emailField's text is refreshed.
     */
    @Override
    public final void setResetPasswordCompleteViewModel(ResetPasswordCompleteViewModel viewModel) {
        this.completeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 authPassword, 1
     * isBusy, 2 confirmationCode, 3 the authentication password. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmationCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAuthViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the three handlers below act only on fieldId 0, which ObservableField and
     * ObservableBoolean report when their value is set; each sets just its own bit, so only the
     * views reading that value are updated.
     */
    private boolean onChangeViewModelAuthPassword(ObservableField<String> ViewModelAuthPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationCode(ObservableField<String> ViewModelConfirmationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelPassword(ObservableField<String> AuthViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together means a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextDialog uiState = this.componentViewModel;
        ResetPasswordCompleteViewModel viewModel = this.completeViewModel;
        AuthenticationViewModel authViewModel = this.authViewModel;
        long uiStateDirtyFlags = dirtyFlags & 0x90L;
        PasswordFocusListener viewModelPasswordFocusListener = null;
        ResetClickListener viewModelResetClickListener = null;
        String viewModelConfirmationCodeGet = null;
        String viewModelAuthPasswordGet = null;
        boolean viewModelIsBusyGetNot = false;
        boolean viewModelIsBusyGet = false;

        // 0xa7 joins the full-refresh bit, the model bit and the three observable bits, so this
        // block is skipped when only the title or the authentication model changed.
        if ((dirtyFlags & 0xa7L) != 0L) {
            // With a null model both listeners stay null, so on this pass submit's click listener
            // is set to null and null is passed to the focus adapter.
            if ((dirtyFlags & 0xa0L) != 0L && viewModel != null) {
                viewModelPasswordFocusListener = mFocusListener;
                if (viewModelPasswordFocusListener == null) {
                    viewModelPasswordFocusListener = new PasswordFocusListener();
                    mFocusListener = viewModelPasswordFocusListener;
                }
                // The cached listeners read value only when an event fires, so they act on
                // whatever model was bound last.
                viewModelPasswordFocusListener.value = viewModel;
                viewModelResetClickListener = mClickListener;
                if (viewModelResetClickListener == null) {
                    viewModelResetClickListener = new ResetClickListener();
                    mClickListener = viewModelResetClickListener;
                }
                viewModelResetClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0xa1L) != 0L) {
                ObservableField<String> viewModelAuthPassword = null;
                if (viewModel != null) {
                    // read viewModel.authPassword
                    viewModelAuthPassword = viewModel.getAuthPassword();
                }
                // Registering the current observable, or null, in slot 0 stops watching the one
                // from a replaced model and watches the new one instead.
                updateRegistration(0, viewModelAuthPassword);
                if (viewModelAuthPassword != null) {
                    // read viewModel.authPassword.get()
                    viewModelAuthPasswordGet = viewModelAuthPassword.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                ObservableBoolean viewModelIsBusy = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.getLoading();
                }
                // If the model or its loading observable is null, busy reads as false and the
                // submit button ends up enabled.
                updateRegistration(1, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }
                // read !viewModel.isBusy.get()
                viewModelIsBusyGetNot = !viewModelIsBusyGet;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                ObservableField<String> viewModelConfirmationCode = null;
                if (viewModel != null) {
                    // read viewModel.confirmationCode
                    viewModelConfirmationCode = viewModel.getConfirmationCode();
                }
                updateRegistration(2, viewModelConfirmationCode);
                if (viewModelConfirmationCode != null) {
                    // read viewModel.confirmationCode.get()
                    viewModelConfirmationCodeGet = viewModelConfirmationCode.get();
                }
            }
        }
        long authViewModelPasswordDirtyFlags = dirtyFlags & 0xc8L;
        String authViewModelPasswordGet = null;
        if (authViewModelPasswordDirtyFlags != 0L) {
            ObservableField<String> authViewModelPassword = null;
            if (authViewModel != null) {
                // read authViewModel.password
                authViewModelPassword = authViewModel.getPassword();
            }
            updateRegistration(3, authViewModelPassword);
            if (authViewModelPassword != null) {
                // read authViewModel.password.get()
                authViewModelPasswordGet = authViewModelPassword.get();
            }
        }
        long viewModelDirtyFlags = dirtyFlags & 0xa0L;

        // batch finished
        if (viewModelDirtyFlags != 0L) {
            BindingAdapters.setOnFocusChangeListener(this.emailField, mBoundFocusListener, viewModelPasswordFocusListener);
            BindingAdapters.setOnFocusChangeListener(this.passwordField, mBoundFocusListener, viewModelPasswordFocusListener);
            BindingAdapters.setOnFocusChangeListener(this.confirmPasswordField, mBoundFocusListener, viewModelPasswordFocusListener);
            this.submitButton.setOnClickListener(viewModelResetClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // the watcher just wrote into the model is not set back onto the field.
            TextViewBindingAdapter.setText(this.emailField, viewModelConfirmationCodeGet);
        }
        // Watchers are installed only on a full refresh, because the InverseBindingListeners read
        // the current model fields each time they fire.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, passwordInputandroidTextAttrChanged);
        }
        if (authViewModelPasswordDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.passwordField, authViewModelPasswordGet);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelAuthPasswordGet);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // Busy goes to the shared visibility adapter and its negation sets submit's enabled
            // state, so submit is disabled exactly while busy is true.
            BindingAdapters.setVisibility(this.progressBar, viewModelIsBusyGet);
            this.submitButton.setEnabled(viewModelIsBusyGetNot);
        }
        if (uiStateDirtyFlags != 0L) {
            this.titleComponent.setComponentTitleViewModel(uiState);
        }
        if (viewModelDirtyFlags != 0L) {
            mBoundFocusListener = viewModelPasswordFocusListener;
        }
    }

    // Listener Stub Implementations
    public static final class ResetClickListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is attached; onClick dereferences it
         * without a null check.
         */
        public ResetPasswordCompleteViewModel value;

        @Override
        public final void onClick(View arg0) {
            ResetPasswordCompleteViewModel viewModel = this.value;
            // Loading is set before the try, so it is in place before any check runs, including
            // ones that fail.
            viewModel.setState(BaseViewModel2.ViewState.Loading.INSTANCE);
            try {
                // Checks run in order and the first failure wins: no connection, then an empty
                // code, then a short password, then a mismatch; each reports a reason string and
                // posts an error event with a title and a message.
                if (!viewModel.getNetworkUtility().isConnected()) {
                    viewModel.reportFailure("InternetConnectionIssue");
                    viewModel.postEvent(new ResetPasswordCompleteViewModel.ResetEvent.ErrorShown(R.string.connectionErrorTitle,
                            R.string.connectionErrorMessage));
                } else if (TextUtils.isEmpty(viewModel.getConfirmationCode().get())) {
                    viewModel.reportFailure("InvalidVerificationCode");
                    viewModel.postEvent(new ResetPasswordCompleteViewModel.ResetEvent.ErrorShown(R.string.verificationCodeErrorTitle,
                            R.string.verificationCodeErrorMessage));
                } else if (Objects.equals(viewModel.getPassword().get(), "")
                        || Objects.requireNonNull(viewModel.getPassword().get()).length() < 8) {
                    // Length is measured before trimming, so " abcdefg " (9 characters) passes
                    // here and is compared as "abcdefg" (7) below. A null password makes
                    // requireNonNull throw, which the catch logs.
                    viewModel.reportFailure("PasswordTooShort");
                    viewModel.postEvent(new ResetPasswordCompleteViewModel.ResetEvent.ErrorShown(R.string.passwordInvalidErrorTitle,
                            R.string.passwordInvalidErrorMessage));
                } else {
                    // Leading and trailing whitespace is ignored in the code and both passwords
                    String password = Objects.requireNonNull(viewModel.getPassword().get()).trim();
                    // A null confirmation becomes an empty string instead of throwing, so it is
                    // compared as "".
                    String passwordConfirmation = Objects.toString(viewModel.getAuthPassword().get(), "").trim();
                    if (!Objects.equals(password, passwordConfirmation)) {
                        viewModel.reportFailure("PasswordsMismatch");
                        viewModel.postEvent(new ResetPasswordCompleteViewModel.ResetEvent.ErrorShown(R.string.passwordNotMatchErrorTitle,
                                R.string.passwordNotMatchErrorMessage));
                        return;
                    }
                    AuthenticationService authenticationService = viewModel.getAuthenticationService();
                    String verificationCode = Objects.requireNonNull(viewModel.getConfirmationCode().get()).trim();
                    String newPassword = Objects.requireNonNull(viewModel.getPassword().get()).trim();
                    ResetPasswordCompleteCallback callback = new ResetPasswordCompleteCallback(viewModel);
                    // Without a pending user the failure goes straight to the callback and no
                    // request is made.
                    CognitoUser user = authenticationService.getPendingUser();
                    if (user == null) {
                        callback.onFailure(new AuthenticationService.NoCurrentUserException());
                        return;
                    }
                    // The Cognito SDK runs the confirmation in the background and reports to
                    // ResetCodeHandler, which is given the callback together with the password and
                    // code.
                    user.confirmPasswordInBackground(verificationCode, newPassword,
                            new ResetCodeHandler(callback, newPassword, verificationCode));
                }
            } catch (Exception e) {
                // Any exception from the checks or the request setup is logged, not rethrown, so
                // it does not escape onClick.
                Logger.logException(e);
            }
        }
    }
    public static final class PasswordFocusListener implements View.OnFocusChangeListener {
        public ResetPasswordCompleteViewModel value;

        @Override
        public final void onFocusChange(View arg0, boolean arg1) {
            BaseViewModel2 viewModel = this.value;
            // arg1 is true when the view gains focus and false when it loses it, and it is
            // forwarded as the tint flag.
            viewModel.postEvent(new ResetPasswordCompleteViewModel.ResetEvent.ButtonTintChanged(arg1));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.authPassword
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.confirmationCode
        flag 3 (0x8L): authViewModel.password
        flag 4 (0x10L): uiState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): authViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
