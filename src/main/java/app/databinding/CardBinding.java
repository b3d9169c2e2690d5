/*
 * Holds a card's ConstraintLayout container and title TextView with a public bindable
 * AppointmentItemFactory. The 5 passed to ViewDataBinding gives subclasses five local slots for
 * observables they register.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import appointment3.AppointmentItemFactory;

public abstract class CardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView titleText;

    @Bindable
    public AppointmentItemFactory cardViewModel;

    public CardBinding(
            final Object _bindingComponent,
            final View _root,
            final ConstraintLayout container,
            final TextView titleText
    ) {
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.titleText = titleText;
    }
}
