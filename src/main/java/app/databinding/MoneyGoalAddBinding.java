/*
 * Abstract binding for a form with name and amount inputs, a title, an add button and a
 * ViewFlipper, backed by a MoneyGoalAddViewModel. Subclasses store the model through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MoneyGoalAddBinding extends ViewDataBinding {
    
    public final Button addButton;
    public final TextInputEditText amountInput;
    public final TextInputEditText nameInput;
    public final TextView titleView;
    public final ViewFlipper viewFlipper;
    @Bindable
    protected MoneyGoalAddViewModel mModel;

    public MoneyGoalAddBinding(Object _bindingComponent, View _root, Button addButton, TextInputEditText amountInput, TextInputEditText nameInput, TextView titleView, ViewFlipper viewFlipper) {
        // Reserves five observable slots. Views arrive in the order the fields are declared, and
        // the two TextInputEditText arguments share a type, so swapping them would still compile.
        super(_bindingComponent, _root, 5);
        this.addButton = addButton;
        this.amountInput = amountInput;
        this.nameInput = nameInput;
        this.titleView = titleView;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setModel(MoneyGoalAddViewModel model);

    public MoneyGoalAddViewModel getModel() {
        return mModel;
    }
}
