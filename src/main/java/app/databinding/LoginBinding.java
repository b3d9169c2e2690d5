/*
 * Binds an AuthenticationViewModel and a LoginViewModel into the login screen. The first supplies
 * observable email, password and loading fields plus the login action. The second supplies the
 * analytics and navigation used by the create-account and forgot-password buttons. Setters and
 * onFieldChange set bits in dirtyFlags. executeBindings reads those bits, re-registers the
 * observable fields through updateRegistration so later changes come back via onFieldChange, and
 * writes text, visibility and click listeners. Text typed by the user flows the other way through
 * two InverseBindingListeners that copy it into the view model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.service.AnalyticsTracker;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginBinding extends LoginBinding2  {

    /**
     * Views that have an id but no bound expression go into slots 7 to 13 of the 14-slot
     * mapBindings array, so they are found by id. Slots 0 to 6 hold the tagged views that are cast
     * in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static{
        viewIdMap.put(R.id.illustration, 7);
        viewIdMap.put(R.id.logo, 8);
        viewIdMap.put(R.id.formerly_qg, 9);
        viewIdMap.put(R.id.eligibilityText, 10);
        viewIdMap.put(R.id.barrier, 11);
        viewIdMap.put(R.id.textInputLayout, 12);
        viewIdMap.put(R.id.textInputLayout5, 13);
    }
    /**
     * These three listener objects are created lazily and kept across rebinds; each rebind only
     * swaps their value field.
     */
    public SignInClickListener signInListener;
    public CheckEligibilityClickListener checkEligibilityListener;
    public ResetPasswordClickListener resetPasswordListener;
    public InverseBindingListener emailChangeListener = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // The edited text is copied into the current view model's email field. With no view
            // model or no field, the edit is simply not stored. Setting the field triggers
            // onFieldChange and then a setText back into the view, and
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps this from looping.
            String textVal0 = TextViewBindingAdapter.getTextString(LoginBinding.this.email);
            AuthenticationViewModel viewModel = LoginBinding.this.mAuthenticationViewModel;
            boolean hasAuthenticationViewModel = (viewModel != null) ? true : false;
            if (hasAuthenticationViewModel) {
                ObservableField<String> emailField = viewModel.getEmail();
                boolean hasEmailField = (emailField != null) ? true : false;
                if (hasEmailField) {
                    emailField.set(textVal0);
                }
            }
        }
    };
    public InverseBindingListener passwordChangeListener = new InverseBindingListener(){
        @Override
        public final void onChange(){
            // This mirrors the email listener, but for the password field and the view model's
            // password observable.
            String textVal0 = TextViewBindingAdapter.getTextString(LoginBinding.this.password);
            AuthenticationViewModel viewModel = LoginBinding.this.mAuthenticationViewModel;
            boolean hasAuthenticationViewModel = (viewModel != null) ? true : false;
            if (hasAuthenticationViewModel) {
                ObservableField<String> passwordField = viewModel.getPassword();
                boolean hasPasswordField = (passwordField != null) ? true : false;
                if (hasPasswordField) {
                    passwordField.set(textVal0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading observable, 0x2 email observable, 0x4 password observable, 0x8
     * authentication view model, 0x10 login view model, 0x20 full rebind.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextInputEditText) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[1]
            , (TextInputEditText) bindings[6]
            , (ProgressBar) bindings[2]
            );
        this.createAccountButton.setTag(null);
        this.email.setTag(null);
        this.loginButton.setTag(null);
        this.loginForgotButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.password.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block in executeBindings, including the one-time
                // installation of the text watchers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 sets the authentication view model and id 52 the login view model; any other id
        // returns false.
        if (2 == variableId) {
            setAuthenticationViewModel((AuthenticationViewModel) variable);
        }
        else if (52 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAuthenticationViewModel(AuthenticationViewModel AuthenticationViewModel) {
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is the loading flag, 1
        // the email field and 2 the password field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAuthenticationViewModelEmail((ObservableField) object, fieldId);
            case 2 :
                return onChangeAuthenticationViewModelPassword((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelIsLoading(ObservableBoolean AuthenticationViewModelIsLoading, int fieldId) {
        // The loading flag reports fieldId 0 when its value is set. Any other id is ignored and
        // returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelEmail(ObservableField AuthenticationViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelPassword(ObservableField AuthenticationViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthenticationViewModel authenticationViewModel = this.mAuthenticationViewModel;
        LoginViewModel loginViewModel = this.mLoginViewModel;
        boolean notLoading = false;
        SignInClickListener signInClick;
        boolean loading;
        String emailText;
        String passwordText;
        // 0x2f is every bit except the login view model bit 0x10, so this whole block is skipped
        // when only the login view model changed.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x28 means the authentication view model was replaced, or a full rebind is running.
            // With a null view model the listener stays null, so the login button's click handler
            // is cleared.
            if ((dirtyFlags & 0x28L) != 0 && authenticationViewModel != null) {
                signInClick = signInListener;
                if (signInClick == null) {
                    signInClick = new SignInClickListener();
                    signInListener = signInClick;
                }
                signInClick.value = authenticationViewModel;
            } else {
                signInClick = null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean isLoading;
                if (authenticationViewModel != null) {
                    isLoading = authenticationViewModel.getShowLoading();
                } else {
                    isLoading = null;
                }
                // updateRegistration replaces whatever object slot 0 was observing. Passing null
                // stops observing, so an old view model's loading flag no longer triggers rebinds.
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    notLoading = isLoading.get();
                }
                // notLoading first holds the raw flag and is then inverted. For example, a flag of
                // true gives loading=true and notLoading=false; a null flag gives loading=false
                // and notLoading=true.
                loading = notLoading;
                notLoading = !notLoading;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> emailField;
                if (authenticationViewModel != null) {
                    emailField = authenticationViewModel.getEmail();
                } else {
                    emailField = null;
                }
                // Slot 1 now watches the new email field, so a later set on it reaches
                // onFieldChange case 1 and sets bit 0x2.
                updateRegistration(1, emailField);
                if (emailField != null) {
                    emailText = emailField.get();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> passwordField;
                if (authenticationViewModel != null) {
                    passwordField = authenticationViewModel.getPassword();
                } else {
                    passwordField = null;
                }
                // Slot 2 watches the password field in the same way, reporting through case 2 and
                // bit 0x4.
                updateRegistration(2, passwordField);
                if (passwordField != null) {
                    passwordText = passwordField.get();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            passwordText = null;
            signInClick = null;
            emailText = null;
            loading = false;
        }
        // 0x30 means the login view model was replaced, or a full rebind is running.
        long loginViewModelDirty = dirtyFlags & 0x30L;
        CheckEligibilityClickListener checkEligibilityClick;
        ResetPasswordClickListener resetPasswordClick;
        if (loginViewModelDirty != 0 && loginViewModel != null) {
            checkEligibilityClick = checkEligibilityListener;
            if (checkEligibilityClick == null) {
                checkEligibilityClick = new CheckEligibilityClickListener();
                checkEligibilityListener = checkEligibilityClick;
            }
            checkEligibilityClick.value = loginViewModel;
            resetPasswordClick = resetPasswordListener;
            if (resetPasswordClick == null) {
                resetPasswordClick = new ResetPasswordClickListener();
                resetPasswordListener = resetPasswordClick;
            }
            resetPasswordClick.value = loginViewModel;
        } else {
            checkEligibilityClick = null;
            resetPasswordClick = null;
        }
        // The listeners are set even when null, which removes any handler bound to an earlier
        // login view model.
        if (loginViewModelDirty != 0) {
            this.createAccountButton.setOnClickListener(checkEligibilityClick);
            this.loginForgotButton.setOnClickListener(resetPasswordClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.email, emailText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordChangeListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The sign-in listener holds the current view model, or is null, as decided at the top
            // of this method.
            this.loginButton.setOnClickListener(signInClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // The login button and the progress bar receive opposite flags, so exactly one of
                // them is marked visible.
                BindingAdapters.setVisibility(this.loginButton, notLoading);
                BindingAdapters.setVisibility(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.password, passwordText);
        }
    }
    // Listener Stub Implementations
    public static final class ResetPasswordClickListener implements View.OnClickListener{
        /**
         * This is assigned in executeBindings only when a login view model exists, and this
         * listener is attached only in that case.
         */
        public LoginViewModel value;
        @Override
        public final void onClick(View arg0) {
            LoginViewModel value = this.value;
            AnalyticsTracker analytics = value.getAnalytics();
            AnalyticsTracker.AnalyticsEvent event = AnalyticsTracker.AnalyticsEvent.ResetPasswordStarted;
            // The reset-password-started event is tracked before navigation starts, with null as
            // the second argument.
            analytics.track(event, null);
            value.navigate(LoginViewModel.Navigation.ResetPassword.INSTANCE);
        }
    }
    public static final class CheckEligibilityClickListener implements View.OnClickListener{
        public LoginViewModel value;
        @Override
        public final void onClick(View arg0) {
            LoginViewModel value = this.value;
            AnalyticsTracker analytics = value.getAnalytics();
            AnalyticsTracker.AnalyticsEvent event = AnalyticsTracker.AnalyticsEvent.CheckEligibility;
            analytics.track(event, null);
            // The eligibility event is tracked first, then navigation goes to the CheckEligibility
            // destination.
            value.navigate(LoginViewModel.Navigation.CheckEligibility.INSTANCE);
        }
    }
    public static final class SignInClickListener implements View.OnClickListener{
        public AuthenticationViewModel value;
        @Override
        public final void onClick(View arg0) {
            // value is set in executeBindings only when an authentication view model exists;
            // otherwise the login button gets no listener at all.
            this.value.login();
        }
    }
}
