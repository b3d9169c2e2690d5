/*
 * Abstract binding for the NRT reminder layout. It keeps the five views a concrete subclass
 * located and a protected NRTReminderViewModel slot. The subclass implements setViewModel and
 * writes the field that getViewModel returns, which is null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel;

/**
 * NRT reminder screen: header and close images, the reminder button, title and body, bound to an NRTReminderViewModel.
 */
public abstract class ActivityNrtReminderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final Button reminderButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @Bindable
    protected NRTReminderViewModel viewModel;

    protected ActivityNrtReminderBinding(Object bindingComponent, View root, ImageView closeImage, ImageView headerImage, Button reminderButton, TextView titleText, TextView bodyText) {
        // The subclass may register four observable fields for change tracking.
        super(bindingComponent, root, 4);
        this.closeImage = closeImage;
        this.headerImage = headerImage;
        this.reminderButton = reminderButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Nullable
    public NRTReminderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to the subclass, which decides how the model's values reach the five views.
     */
    public abstract void setViewModel(@Nullable NRTReminderViewModel viewModel);
}
