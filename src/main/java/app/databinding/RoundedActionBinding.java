/*
 * Holds a rounded card with two action buttons, a title and a description, bound to an
 * AppointmentItem and a separate loading flag. Each bindable has an abstract setter for the
 * subclass and a getter that reads the stored field, so the two can be set independently.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import appointment3.AppointmentItem;

public abstract class RoundedActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button actionButton;

    public final Button actionButton2;

    public final RoundedConstraintLayout card;

    public final TextView actionDescription;

    public final TextView actionTitle;

    /**
     * Stays false until setLoading is called.
     */
    @Bindable
    protected boolean loading;

    @Bindable
    protected AppointmentItem viewModel;

    public RoundedActionBinding(Object bindingComponent, View root, Button actionButton, Button actionButton2,
                                 RoundedConstraintLayout card, TextView actionDescription, TextView actionTitle) {
        // Four observable fields may be tracked.
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.actionButton2 = actionButton2;
        this.card = card;
        this.actionDescription = actionDescription;
        this.actionTitle = actionTitle;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(AppointmentItem viewModel);

    public boolean getLoading() {
        return loading;
    }

    public AppointmentItem getViewModel() {
        return viewModel;
    }
}
