/*
 * Holds a continue button and a message text view with the preparation view model they display; a
 * concrete subclass implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel;

public abstract class QuitDateBinding2 extends ViewDataBinding {
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView messageText;
    /**
     * Unlike the other bindings this field has no m prefix, and the getter below returns it
     * directly.
     */
    @Bindable
    protected QuitDatePreparationViewModel datePreparationViewModel;

    public QuitDateBinding2(Object _bindingComponent, View _root, Button continueButton,
            TextView messageText) {
        // One observable local field is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.continueButton = continueButton;
        this.messageText = messageText;
    }

    public abstract void setDatePreparationViewModel(@Nullable QuitDatePreparationViewModel datePreparationViewModel);

    public QuitDatePreparationViewModel getDatePreparationViewModel() {
        // Null until the field is assigned.
        return datePreparationViewModel;
    }
}
