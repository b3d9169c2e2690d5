/*
 * Holds the views of the reset-password completion form: email, password and confirmation fields,
 * a progress bar, a submit button and a TitleComponent. It also holds three bindable values: an
 * AuthenticationViewModel, a TextDialog for the title and a ResetPasswordCompleteViewModel. The 4
 * passed to ViewDataBinding reserves four observable slots for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.TextDialog;

import co.talvivia.v2.quitgenius.component.TitleComponent;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ResetPasswordCompleteBindingBase extends ViewDataBinding {

    public final TextInputEditText confirmPasswordField;

    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    public final ProgressBar progressBar;

    public final Button submitButton;

    public final TitleComponent titleComponent;

    @Bindable
    public AuthenticationViewModel authViewModel;

    @Bindable
    protected TextDialog componentViewModel;

    @Bindable
    public ResetPasswordCompleteViewModel completeViewModel;

    /**
     * The text fields arrive as confirm, password, then email, which differs from the field
     * declarations; mixing them up would bind each input to the wrong field.
     */
    public ResetPasswordCompleteBindingBase(
            final Object _bindingComponent,
            final View _root,
            final TextInputEditText confirmPasswordField,
            final TextInputEditText passwordField,
            final TextInputEditText emailField,
            final ProgressBar progressBar,
            final Button submitButton,
            final TitleComponent titleComponent
    ) {
        super(_bindingComponent, _root, 4);
        this.confirmPasswordField = confirmPasswordField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.titleComponent = titleComponent;
    }

    public abstract void setComponentViewModel(TextDialog componentViewModel);

    /**
     * Sets completeViewModel despite the different name; authViewModel has no abstract setter here
     * and is written directly.
     */
    public abstract void setResetPasswordCompleteViewModel(ResetPasswordCompleteViewModel completeViewModel);

    public TextDialog getComponentViewModel() {
        return componentViewModel;
    }
}
