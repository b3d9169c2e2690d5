/*
 * Holds the back button, title, subtitle, continue button and progress bar of an intention summary
 * screen with the view model bound to them; a concrete subclass implements the setter and the
 * getter returns the stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel;

public abstract class IntentionSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected IntentionSummaryViewModel mIntentionSummaryViewModel;

    /**
     * Callers pass views by position: backButton first, progressBar last, in the order the fields
     * are assigned.
     */
    public IntentionSummaryBinding(Object _bindingComponent, View _root,
            ImageButton backButton, TextView titleText, TextView subtitleText, Button continueButton,
            ProgressBar progressBar) {
        // Two observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
    }

    public abstract void setIntentionSummaryViewModel(@Nullable IntentionSummaryViewModel intentionSummaryViewModel);

    public IntentionSummaryViewModel getIntentionSummaryViewModel() {
        // Null until the field is assigned.
        return mIntentionSummaryViewModel;
    }
}
