/*
 * Binds a checkbox inside a frame layout to an OptionItem and can track one observable field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.OptionItem;

public abstract class CheckableFrameBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkableFrameCheckbox;

    public final FrameLayout checkableFrameLayout;

    /**
     * Public, and no setter or getter is declared here, so callers assign it directly; nothing in
     * this class asks for a rebind when it changes.
     */
    @Bindable
    public OptionItem viewModel;

    public CheckableFrameBinding(Object bindingComponent, View root, AppCompatCheckBox checkableFrameCheckbox,
                                 FrameLayout checkableFrameLayout) {
        super(bindingComponent, root, 1);
        this.checkableFrameCheckbox = checkableFrameCheckbox;
        this.checkableFrameLayout = checkableFrameLayout;
    }
}
