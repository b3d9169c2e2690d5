/*
 * Listener added to a Hilt_DailyReminderActivity so that its fields are injected the first time a
 * context is available. It reads and writes the activity's injected flag, then hands the injection
 * to the generated component through DailyReminderInjector. The component must therefore be
 * obtainable by the time this callback runs.
 */
package app.reminder.picker;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity;
import co.talvivia.v2.quitgenius.view.reminder.Hilt_DailyReminderActivity;

public final class DailyReminderContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public DailyReminderContextListener(Hilt_DailyReminderActivity hilt_DailyReminderActivity) {
        this.activity = hilt_DailyReminderActivity;
    }

    /**
     * Kept so that each callback can reach the injected flag and generatedComponent of the same
     * activity instance.
     */
    public final Hilt_DailyReminderActivity activity;

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DailyReminderActivity hilt_DailyReminderActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback never injects twice.
        if (!hilt_DailyReminderActivity.injected) {
            hilt_DailyReminderActivity.injected = true;
            // The component must implement DailyReminderInjector or this cast throws
            // ClassCastException.
            DailyReminderInjector injector = (DailyReminderInjector) hilt_DailyReminderActivity.generatedComponent();
            DailyReminderActivity dailyReminderActivity = (DailyReminderActivity) hilt_DailyReminderActivity;
            injector.inject();
        }
    }
}
