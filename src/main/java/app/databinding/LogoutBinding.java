/*
 * Abstract binding for a logout confirmation with cancel and confirm buttons. A protected bindable
 * view model is set through an abstract setter, and no observable-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.LogoutViewModel;

public abstract class LogoutBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    @Bindable
    protected LogoutViewModel logoutModel;

    public abstract void setLogoutModel(LogoutViewModel logoutViewModel);

    public LogoutBinding(Object _bindingComponent, View _root, Button cancelButton, Button confirmButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Returns the stored model, which stays null until a subclass assigns it.
     */
    public LogoutViewModel getLogoutModel() {
        return logoutModel;
    }
}
