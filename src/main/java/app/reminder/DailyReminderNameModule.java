/*
 * Dagger module whose static provider supplies a fixed String naming the daily reminder view model
 * class.
 */
package app.reminder;

import dagger.Provides;

@dagger.Module
public final class DailyReminderNameModule {
    private DailyReminderNameModule() {
    }

    @Provides
    public static String provideDailyReminderViewModelName() {
        return "co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel";
    }
}
