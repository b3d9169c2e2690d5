/*
 * Holds the two buttons of an action-button layout together with a bindable ScreenState. The 0
 * passed to ViewDataBinding means no observable fields are tracked at this level, and a concrete
 * subclass supplies the setter and the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screenstate.ScreenState;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    @Bindable
    protected ScreenState actionViewModel;

    public ActionButtonsBinding2(
            final Object bindingComponent,
            final View root,
            final Button firstButton,
            final Button secondButton
    ) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Implementations store the value in actionViewModel, which getActionViewModel returns
     * unchanged.
     */
    public abstract void setActionViewModel(ScreenState actionViewModel);

    public ScreenState getActionViewModel() {
        return actionViewModel;
    }
}
