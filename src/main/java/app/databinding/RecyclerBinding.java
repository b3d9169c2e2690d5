/*
 * Holds a list screen's RecyclerView, a header text and an empty-state text, plus a public
 * bindable OptionsCard. No setter is declared here and no observables are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.OptionsCard;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final TextView headerText;

    public final RecyclerView recyclerView;

    @Bindable
    public OptionsCard listViewModel;

    /**
     * Order is list, empty text, then header text, unlike the field declarations.
     */
    public RecyclerBinding(
            final Object bindingComponent,
            final View root,
            final RecyclerView recyclerView,
            final TextView emptyText,
            final TextView headerText
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.headerText = headerText;
    }
}
