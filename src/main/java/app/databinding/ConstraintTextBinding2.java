/*
 * Abstract binding for a titled card: a ConstraintLayout container with title and value TextViews.
 * Its public bindable TitledCardViewModel has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.TitledCardViewModel;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView valueView;
    @Bindable
    public TitledCardViewModel mModel;

    public ConstraintTextBinding2(Object _bindingComponent, View _root, TextView titleView,  ConstraintLayout container,  TextView valueView) {
        // Reserves two observable slots. The constructor takes the title view before the
        // container, and both TextViews share a type, so their order is up to the caller.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.container = container;
        this.valueView = valueView;

    }

}
