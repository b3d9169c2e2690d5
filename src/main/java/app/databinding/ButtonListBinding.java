/*
 * Abstract data-binding holder for a layout with one action button and a scrolling list, bound to
 * a trigger-list view model; inflate builds the concrete binding from the exercise_set_triggers
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.TriggerListViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button actionButton;

    public final RecyclerView itemList;

    @Bindable
    public TriggerListViewModel viewModel;

    public ButtonListBinding(Object _bindingComponent, View _root, Button actionButton,
            RecyclerView itemList) {
        // The 0 is the count of observable-field slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    public static ButtonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // A null root is allowed, and attachToRoot then has no effect.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.exercise_set_triggers, root, attachToRoot);
    }
}
