/*
 * Abstract binding for a layout with a count input, an icon and a next button. It is backed by a
 * CigarettesPerPackViewModel, which subclasses store through setModel and getModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CigarettesPerPackBinding extends ViewDataBinding {
    public final TextInputEditText countInput;
    public final ImageView iconView;
    public final Button nextButton;
    @Bindable
    protected CigarettesPerPackViewModel mModel;

    public CigarettesPerPackBinding(Object _bindingComponent, View _root, TextInputEditText countInput,  ImageView iconView,  Button nextButton) {
        // Reserves three observable local-field slots. Views arrive as input, icon, then button,
        // and each is stored in its own final field.
        super(_bindingComponent, _root, 3);
        this.countInput = countInput;
        this.iconView = iconView;
        this.nextButton = nextButton;

    }
    public abstract void setModel(CigarettesPerPackViewModel model);

    public CigarettesPerPackViewModel getModel() {
        return mModel;
    }
}
