/*
 * Abstract binding for an editable action card. It holds the card's button, rounded container,
 * icon and two text views, plus a bindable EditComponentViewModel named cardModel. The static
 * inflate builds the binding straight from the component layout, so callers get the views and the
 * setter in one step.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.EditComponentViewModel;

public abstract class EditBinding extends ViewDataBinding {

    public static final int STATE_DEFAULT = 0;

    public EditBinding(Object bindingComponent, View root, Button actionButton, RoundedConstraintLayout cardLayout,
                      ImageView iconImage, TextView titleText, TextView descriptionText) {
        // Zero local field slots, so no observable members of the card model are tracked.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public final Button actionButton;

    public final RoundedConstraintLayout cardLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView descriptionText;

    @Bindable
    protected EditComponentViewModel cardModel;

    public abstract void setCardModel(@Nullable EditComponentViewModel cardModel);

    public static EditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for this layout. When
        // attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_edit, root, attachToRoot);
    }

    public EditComponentViewModel getCardModel() {
        return cardModel;
    }
}
