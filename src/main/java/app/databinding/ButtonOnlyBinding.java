/*
 * Holds a layout's single action button and the card view model bound to it; a concrete subclass
 * implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.craving.toolbox.CardViewModel;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @Bindable
    protected CardViewModel mCardViewModel;

    public ButtonOnlyBinding(Object _bindingComponent, View _root, Button actionButton) {
        // One observable local field is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
    }

    public abstract void setCardViewModel(@Nullable CardViewModel cardViewModel);

    public CardViewModel getCardViewModel() {
        // Null until the field is assigned.
        return mCardViewModel;
    }
}
