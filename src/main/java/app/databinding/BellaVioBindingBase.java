/*
 * Declares the base binding for a layout with five Material radio-button options, a message text,
 * and save and confirm buttons inside a ConstraintLayout. It stores the view references handed to
 * its constructor and a bindable view model. setViewModel is left to subclasses, and getViewModel
 * just returns the stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class BellaVioBindingBase extends androidx.databinding.ViewDataBinding {
    public final static int INDEX_NONE = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Button saveButton;
    /**
     * The five option buttons are stored in the order they are passed, option1 through option5, so
     * callers must pass them in that order.
     */
    public final com.google.android.material.radiobutton.MaterialRadioButton option1RadioButton;
    public final com.google.android.material.radiobutton.MaterialRadioButton option2RadioButton;
    public final com.google.android.material.radiobutton.MaterialRadioButton option3RadioButton;
    public final com.google.android.material.radiobutton.MaterialRadioButton option4RadioButton;
    public final com.google.android.material.radiobutton.MaterialRadioButton option5RadioButton;
    public final android.widget.TextView messageTextView;
    public final android.widget.Button confirmButton;
    @Bindable
    protected co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel mViewModel;
    public BellaVioBindingBase(Object _bindingComponent, View _root,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.Button saveButton,
            com.google.android.material.radiobutton.MaterialRadioButton option1RadioButton,
            com.google.android.material.radiobutton.MaterialRadioButton option2RadioButton,
            com.google.android.material.radiobutton.MaterialRadioButton option3RadioButton,
            com.google.android.material.radiobutton.MaterialRadioButton option4RadioButton,
            com.google.android.material.radiobutton.MaterialRadioButton option5RadioButton,
            android.widget.TextView messageTextView, android.widget.Button confirmButton) {
        // Reserves 4 observable registration slots in the base binding.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.option1RadioButton = option1RadioButton;
        this.option2RadioButton = option2RadioButton;
        this.option3RadioButton = option3RadioButton;
        this.option4RadioButton = option4RadioButton;
        this.option5RadioButton = option5RadioButton;
        this.messageTextView = messageTextView;
        this.confirmButton = confirmButton;
    }
    public abstract void setViewModel(co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel viewModel);

    public co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel getViewModel() {
        return mViewModel;
    }
}
