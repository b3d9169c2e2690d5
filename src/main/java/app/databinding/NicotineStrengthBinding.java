/*
 * Abstract binding for a form with two radio groups, a text input inside its layout, an icon, a
 * scroll container and next and save buttons, all stored once by the constructor in final fields.
 * Storing the model is left to a concrete subclass through setViewModel, and getViewModel reads
 * back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NicotineStrengthBinding extends ViewDataBinding {
    public final Button nextButton;
    public final RadioGroup strengthGroup;
    public final ImageView iconImage;
    public final HorizontalScrollView scrollContainer;
    public final RadioButton lowStrengthRadio;
    public final TextInputEditText strengthInput;
    public final TextInputLayout strengthInputLayout;
    public final RadioButton highStrengthRadio;
    public final RadioGroup unitGroup;
    public final Button saveButton;
    @Bindable
    protected NicotineStrengthViewModel viewModel;

    public NicotineStrengthBinding(Object _bindingComponent, View _root, Button nextButton, RadioGroup strengthGroup, ImageView iconImage, HorizontalScrollView scrollContainer, RadioButton lowStrengthRadio, TextInputEditText strengthInput, TextInputLayout strengthInputLayout, RadioButton highStrengthRadio, RadioGroup unitGroup, Button saveButton) {
        // The 4 is the number of observable objects a subclass can register through
        // updateRegistration, in slots 0 to 3.
        super(_bindingComponent, _root, 4);
        this.nextButton = nextButton;
        this.strengthGroup = strengthGroup;
        this.iconImage = iconImage;
        this.scrollContainer = scrollContainer;
        this.lowStrengthRadio = lowStrengthRadio;
        this.strengthInput = strengthInput;
        this.strengthInputLayout = strengthInputLayout;
        this.highStrengthRadio = highStrengthRadio;
        this.unitGroup = unitGroup;
        this.saveButton = saveButton;
    }


    public abstract void setViewModel(NicotineStrengthViewModel value);

    public NicotineStrengthViewModel getViewModel() {
        return viewModel;
    }
}
