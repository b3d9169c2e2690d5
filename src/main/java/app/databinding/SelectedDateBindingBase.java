/*
 * Declares the views of the quit-date card and holds the QuitDateCard they show. There is no
 * getter or setter for the card here, so it reaches the binding only through a subclass's
 * setVariable. The day, month and year texts sit inside the date button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.exercise.card.QuitDateCard;

/**
 * Quit-date card: day, month and year texts in a button that opens the date picker, with title and subtitle, bound to a QuitDateCard.
 */
public abstract class SelectedDateBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final TextView monthTextView;

    @NonNull
    public final TextView yearTextView;

    @NonNull
    public final LinearLayout dateButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /** Set through setVariable only; the card's fields are observed by the implementation. */
    @Bindable
    protected QuitDateCard card;

    protected SelectedDateBindingBase(Object bindingComponent, View root, TextView dayTextView, TextView monthTextView, TextView yearTextView, LinearLayout dateButton, TextView titleTextView, TextView subtitleTextView) {
        // Three observable local fields, so changes inside observed objects can trigger a rebind,
        // not only a new card.
        super(bindingComponent, root, 3);
        this.dayTextView = dayTextView;
        this.monthTextView = monthTextView;
        this.yearTextView = yearTextView;
        this.dateButton = dateButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
