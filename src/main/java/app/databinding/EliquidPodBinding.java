/*
 * Abstract binding for an e-liquid pod entry form: an image, a label, a text input with its
 * layout, and a submit button. It is driven by a protected bindable view model that a concrete
 * subclass sets through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EliquidPodBinding extends ViewDataBinding {
    @Bindable
    protected EliquidPodViewModel eliquidPodModel;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final ImageView image;
    public final Button submitButton;

    public EliquidPodBinding(Object _bindingComponent, View _root, ImageView image, TextView label, TextInputEditText input, TextInputLayout inputLayout, Button submitButton) {
        // Reserves three observable-field slots in the base class, so the subclass can register
        // observables from the model.
        super(_bindingComponent, _root, 3);
        this.image = image;
        this.label = label;
        this.input = input;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    public abstract void setEliquidPodModel(EliquidPodViewModel eliquidPodModel);

    /**
     * Returns the stored model, which is null until a subclass assigns it.
     */
    public EliquidPodViewModel getEliquidPodModel() {
        return eliquidPodModel;
    }
}
