/*
 * Holds a constraint layout label with name and duration text views for an
 * ActiveIntentionComponentViewModel, and inflates them from component_current_intention.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.ActiveIntentionComponentViewModel;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout labelView;

    public final TextView nameTextView;

    public final TextView durationTextView;

    @Bindable
    public ActiveIntentionComponentViewModel viewModel;

    public ConstraintTextBinding(Object bindingComponent, View root, ConstraintLayout labelView,
                                 TextView nameTextView, TextView durationTextView) {
        // No observable fields are tracked, so the text views change only through a rebind.
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.nameTextView = nameTextView;
        this.durationTextView = durationTextView;
    }

    /**
     * Inflates component_current_intention through DataBindingUtil. With attachToRoot true the
     * view is added to root immediately; with false, root only supplies layout parameters.
     */
    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_current_intention, root, attachToRoot);
    }
}
