/*
 * Dagger module that binds the daily reminder view model to the ViewModel type; the private
 * constructor blocks instantiation.
 */
package app.reminder;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DailyReminderModule {
    private DailyReminderModule() {
    }

    @Binds
    public abstract ViewModel bindDailyReminderViewModel(DailyReminderViewModel viewModel);
}
