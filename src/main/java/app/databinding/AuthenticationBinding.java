/*
 * Declares the view references and bindable variables for an authentication code screen: six views
 * taken from the layout and two view models, an MFAViewModel and an AuthenticationViewModel.
 * Subclasses implement the setters and the bind step. The getters here only return what those
 * setters stored, so they give null until a setter runs.
 */
package app.databinding;

import ai.talvivia.common.view.CodeInputView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.mfa.MFAViewModel;

public abstract class AuthenticationBinding extends ViewDataBinding {

    public AuthenticationBinding(Object bindingComponent, View root, ImageView logoImage,
                               Button resendButton, TextView messageText, CodeInputView codeInput,
                               Button verifyButton, Button cancelButton) {
        // Zero local observable fields are reserved, so no field changes are tracked through
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.logoImage = logoImage;
        this.resendButton = resendButton;
        this.messageText = messageText;
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
        this.cancelButton = cancelButton;
    }

    public final ImageView logoImage;

    public final Button resendButton;

    public final TextView messageText;

    public final CodeInputView codeInput;

    public final Button verifyButton;

    public final Button cancelButton;

    /**
     * Bindable lets the setter notify listeners of this property; the subclass writes the field.
     */
    @Bindable
    protected MFAViewModel mfaViewModel;

    @Bindable
    protected AuthenticationViewModel authenticationViewModel;

    public abstract void setMfaViewModel(@Nullable MFAViewModel mfaViewModel);

    public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

    public MFAViewModel getMfaViewModel() {
        return mfaViewModel;
    }

    public AuthenticationViewModel getAuthenticationViewModel() {
        return authenticationViewModel;
    }
}
