/*
 * Abstract binding for a multiline text input card. It holds the input field, the hint and error
 * texts, and a public bindable TextInputCard that is written directly rather than through a
 * setter. The static inflate creates the binding from the exercise layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.TextInputCard;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public TextInputBinding(Object bindingComponent, View root, TextInputEditText inputField,
                           TextView hintText, TextView errorText) {
        // One local field slot, for a single observable the subclass watches.
        super(bindingComponent, root, 1);
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    public final TextInputEditText inputField;

    public final TextView hintText;

    public final TextView errorText;

    @Bindable
    public TextInputCard inputModel;

    public static TextInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.exercise_multiline, root, attachToRoot);
    }
}
