/*
 * Holds the views of a layout with two buttons, a body text and a text input, plus the
 * BellaVioOpportunitiesViewModel bound to them. A concrete subclass supplies setViewModel, which
 * fills the bindable viewModel field that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class BellaVioBinding extends ViewDataBinding {

    public final Button bodyButton;

    public final TextView bodyText;

    public final Button continueButton;

    public final TextInputEditText input;

    @Bindable
    protected BellaVioOpportunitiesViewModel viewModel;

    public BellaVioBinding(Object bindingComponent, View root, Button bodyButton, TextView bodyText, Button continueButton,
                             TextInputEditText input) {
        // The 5 is the number of observable fields the binding may register listeners on.
        super(bindingComponent, root, 5);
        this.bodyButton = bodyButton;
        this.bodyText = bodyText;
        this.continueButton = continueButton;
        this.input = input;
    }

    public abstract void setViewModel(BellaVioOpportunitiesViewModel viewModel);

    public BellaVioOpportunitiesViewModel getViewModel() {
        return viewModel;
    }
}
