/*
 * Declares the input and text views of the single-line input card and holds its TextInputCard.
 * That field has no accessor here, so only a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.exercise.card.TextInputCard;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Single-line input card: title, subtitle and a text field two-way bound to a TextInputCard's text.
 */
public abstract class SingleLineTextBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /** Set through setVariable only. */
    @Bindable
    protected TextInputCard textInputCard;

    protected SingleLineTextBinding(Object bindingComponent, View root, TextInputEditText input, TextView titleTextView, TextView subtitleTextView) {
        // One observable local field, so edits to the one watched value can reach the views
        // without a new card.
        super(bindingComponent, root, 1);
        this.input = input;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
