/*
 * Declares the base binding for an exercise selection list with a recycler view, an empty-state
 * text and a title. Unlike the other bases here it has no setViewModel, and mViewModel is public,
 * so the list card is assigned to the field directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ExerciseSelectionBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyTextView;
    public final android.widget.TextView titleTextView;
    @Bindable
    public app.exercise.card.ListCard mViewModel;
    public ExerciseSelectionBindingBase(Object _bindingComponent, View _root,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView emptyTextView, android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.titleTextView = titleTextView;
    }
}
