/*
 * Abstract data-binding holder for the set-intention screen: back and confirm buttons, title and
 * hint text and the intention input field, driven by a view model that a concrete subclass stores
 * through setViewModel; inflate builds it without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.intention.SetIntentionViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SetIntentionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageButton backButton;

    public final Button confirmButton;

    public final TextView hintText;

    public final TextInputEditText intentionInput;

    public final TextView titleText;

    @Bindable
    protected SetIntentionViewModel viewModel;

    public SetIntentionBinding(Object _bindingComponent, View _root, ImageButton backButton,
            Button confirmButton, TextView titleText, TextView hintText,
            TextInputEditText intentionInput) {
        // Reserves four observable-field slots for the subclass's registrations.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.intentionInput = intentionInput;
    }

    public abstract void setViewModel(SetIntentionViewModel viewModel);

    public static SetIntentionBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and false the view is not attached and gets no layout params from a
        // parent; the caller adds it where needed.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.fragment_set_intention, null, false);
    }

    public SetIntentionViewModel getViewModel() {
        return viewModel;
    }
}
