/*
 * Holds the reminder settings views: a clock image, title and description texts, a SwitchMaterial
 * to enable reminders and a time description. A subclass binds a ReminderViewModel to them via
 * setViewModel, and getViewModel returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ReminderSettingsBinding extends ViewDataBinding {

    public final ImageView clock;

    public final TextView enableRemindersDescription;

    public final SwitchMaterial enableRemindersSwitch;

    public final TextView enableRemindersTitle;

    public final TextView timeRemindersDescription;

    @Bindable
    protected ReminderViewModel viewModel;

    /**
     * Three TextView parameters are spread across the list around the switch, so their order must
     * match the fields they are assigned to.
     */
    public ReminderSettingsBinding(Object bindingComponent, View root, ImageView clock, TextView enableRemindersDescription,
                                    SwitchMaterial enableRemindersSwitch, TextView enableRemindersTitle, TextView timeRemindersDescription) {
        // Four observable fields may be tracked.
        super(bindingComponent, root, 4);
        this.clock = clock;
        this.enableRemindersDescription = enableRemindersDescription;
        this.enableRemindersSwitch = enableRemindersSwitch;
        this.enableRemindersTitle = enableRemindersTitle;
        this.timeRemindersDescription = timeRemindersDescription;
    }

    public abstract void setViewModel(ReminderViewModel viewModel);

    public ReminderViewModel getViewModel() {
        return viewModel;
    }
}
