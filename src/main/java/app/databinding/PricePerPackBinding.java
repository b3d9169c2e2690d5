/*
 * Declares the views and view model of the price-per-pack layout's binding, and a subclass
 * supplies setViewModel. The model accessors forward to the view model ones, so both names read
 * and write the same protected field. A layout or caller may use either name with the same effect.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Price per pack screen: the price field in its input layout, a close image and a continue button.
 */
public abstract class PricePerPackBinding extends ViewDataBinding {

    public final TextInputEditText priceEditText;

    public final TextInputLayout priceInputLayout;

    public final ImageView closeImageView;

    public final Button continueButton;

    @Bindable
    protected PricePerPackViewModel viewModel;

    protected PricePerPackBinding(Object bindingComponent, View root, TextInputEditText priceEditText, TextInputLayout priceInputLayout, ImageView closeImageView, Button continueButton) {
        // Four observable local fields are reserved for the subclass to register and watch for
        // changes.
        super(bindingComponent, root, 4);
        this.priceEditText = priceEditText;
        this.priceInputLayout = priceInputLayout;
        this.closeImageView = closeImageView;
        this.continueButton = continueButton;
    }

    public PricePerPackViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the value into viewModel, and getViewModel and getModel both read what
     * it stored.
     */
    public abstract void setViewModel(@Nullable PricePerPackViewModel viewModel);

    /** The screen names its view model "model". */
    public PricePerPackViewModel getModel() {
        return getViewModel();
    }

    public void setModel(@Nullable PricePerPackViewModel model) {
        // Goes through the abstract setter, so setModel behaves exactly like setViewModel, null
        // included.
        setViewModel(model);
    }
}
