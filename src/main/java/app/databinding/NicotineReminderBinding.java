/*
 * Holds the views of a reminder screen: a save button, two icons, five text views and four divider
 * views, together with the reminder view model. A concrete subclass implements the setter, and the
 * getter reads the stored model.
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

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel;

public abstract class NicotineReminderBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerFourth;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView noteText;
    @Bindable
    protected MelvaRexReminderViewModel mReminderViewModel;

    /**
     * Callers pass views by position; the four dividers come last, first through fourth, after the
     * five text views, which is not the order the fields are declared in.
     */
    public NicotineReminderBinding(Object _bindingComponent, View _root,
            Button saveButton, ImageView iconLeft, ImageView iconRight, TextView titleText, TextView subtitleText,
            TextView timeText, TextView dateText, TextView noteText, View dividerFirst, View dividerSecond,
            View dividerThird, View dividerFourth) {
        // Six observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 6);
        this.saveButton = saveButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
    }

    public abstract void setReminderViewModel(@Nullable MelvaRexReminderViewModel reminderViewModel);

    public MelvaRexReminderViewModel getReminderViewModel() {
        // Null until the field is assigned.
        return mReminderViewModel;
    }
}
