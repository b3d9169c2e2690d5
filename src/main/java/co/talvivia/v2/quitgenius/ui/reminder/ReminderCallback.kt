/*
 * Scheduler callback that wraps the picked epoch milliseconds in a Date and hands it to the
 * reminder view model's setTime.
 */
package co.talvivia.v2.quitgenius.ui.reminder

import co.talvivia.v2.quitgenius.view.reminder.BreathTestReminderActivity
import java.util.Date

/**
 * Puts the date and time picked in the scheduler into the reminder screen's view model.
 */
class ReminderCallback(private val activity: BreathTestReminderActivity) : (Long) -> Unit {
    override fun invoke(timeInMillis: Long) {
        activity.viewModel.setTime(Date(timeInMillis))
    }
}
