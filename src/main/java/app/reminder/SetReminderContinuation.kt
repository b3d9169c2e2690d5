/*
 * Saves a daily reminder for a view model, sending a click event before the setup call and a
 * finish event after it.
 */
package app.reminder

import app.ui.format
import logging.logError
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel

class SetReminderContinuation(private val viewModel: DailyReminderViewModel) {
    suspend operator fun invoke() {
        viewModel.sendEvent(BaseViewModel2.ButtonClickedEvent)

        try {
            // The time is formatted as 24-hour hours and minutes; for example, 7:05 pm becomes
            // "19:05".
            viewModel.setUpDailyReminderUseCase.setUp(
                viewModel.time.format("HH:mm"),
                viewModel.enabled.get()
            )
            // ReminderFinishedEvent is sent after either outcome, and on failure the exception is
            // logged afterwards rather than rethrown.
            viewModel.sendEvent(BaseViewModel2.ReminderFinishedEvent)
        } catch (e: java.lang.Exception) {
            viewModel.sendEvent(BaseViewModel2.ReminderFinishedEvent)
            logError(e)
        }
    }
}
