/*
 * Abstract binding for a login form with email and password inputs, login, forgot-password and
 * create-account buttons, and a progress bar. It is driven by two bindable view models,
 * AuthenticationViewModel and LoginViewModel, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginBinding2 extends ViewDataBinding {

    @Bindable
    protected AuthenticationViewModel mAuthenticationViewModel;

    @Bindable
    protected LoginViewModel mLoginViewModel;

    public final TextInputEditText password;

    /**
     * Parameter order is create-account button, email, login button, forgot button, password,
     * progress bar. The three Button and two TextInputEditText parameters are told apart only by
     * position.
     */
    public LoginBinding2(Object obj, View view, Button button, TextInputEditText textInputEditText, Button button2, Button button3, TextInputEditText textInputEditText2, ProgressBar progressBar) {
        // Three local field slots are reserved.
        super(obj, view, 3);
        this.createAccountButton = button;
        this.email = textInputEditText;
        this.loginButton = button2;
        this.loginForgotButton = button3;
        this.password = textInputEditText2;
        this.progressBar = progressBar;
    }

    public abstract void setAuthenticationViewModel(AuthenticationViewModel authenticationViewModel);

    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    public final Button createAccountButton;

    public final TextInputEditText email;

    public final Button loginButton;

    public final Button loginForgotButton;

    public final ProgressBar progressBar;

    public AuthenticationViewModel getAuthenticationViewModel() {
        return mAuthenticationViewModel;
    }

    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }
}
