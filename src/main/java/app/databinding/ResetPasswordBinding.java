/*
 * Abstract binding for a password-reset form with an email input, a submit button and a title
 * component. It carries three bindable values: a reset view model, an authentication view model
 * and a TextDialog password state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.TextDialog;

import co.talvivia.v2.quitgenius.component.TitleComponent;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ResetPasswordBinding extends ViewDataBinding
{
@Bindable
protected ResetPasswordViewModel viewModel;
@Bindable
public AuthenticationViewModel authenticationViewModel;
@Bindable
protected TextDialog passwordState;
public final TextInputEditText emailInput;
public final Button submitButton;
public final TitleComponent titleView;
    public ResetPasswordBinding(final Object obj, final View view, final TextInputEditText emailInput, final Button submitButton, final TitleComponent titleView) {
        // Reserves two observable local-field slots for the concrete subclass.
        super(obj, view, 2);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }
    
    public abstract void setPasswordState(final TextDialog passwordState);
    
    public abstract void setViewModel(final ResetPasswordViewModel viewModel);

    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    public TextDialog getPasswordState() {
        return passwordState;
    }
}
