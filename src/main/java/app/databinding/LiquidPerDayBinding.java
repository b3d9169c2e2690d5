/*
 * Holds an input step's views and a bindable ELiquidPerDayViewModel. The views are an icon, a
 * label, a TextInputEditText inside its TextInputLayout, and a submit button. The 3 passed to
 * ViewDataBinding reserves three observable slots for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LiquidPerDayBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView labelText;

    public final Button submitButton;

    @Bindable
    protected ELiquidPerDayViewModel liquidPerDayViewModel;

    /**
     * Parameters follow the same order as the field declarations: icon, input field, input layout,
     * label, button.
     */
    public LiquidPerDayBinding(
            final Object _bindingComponent,
            final View _root,
            final ImageView icon,
            final TextInputEditText inputField,
            final TextInputLayout inputLayout,
            final TextView labelText,
            final Button submitButton
    ) {
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.submitButton = submitButton;
    }

    /**
     * Implementations write the protected field so getLiquidPerDayViewModel returns it.
     */
    public abstract void setLiquidPerDayViewModel(ELiquidPerDayViewModel liquidPerDayViewModel);

    public ELiquidPerDayViewModel getLiquidPerDayViewModel() {
        return liquidPerDayViewModel;
    }
}
