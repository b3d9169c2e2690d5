/*
 * Drives the daily reminder screen. On creation it sets the body text, logs the page view and
 * follows the stored user's reminder, turning its "HH:mm" time and enabled flag into the inherited
 * observable fields. Saving runs SetReminderContinuation with this view model inside
 * viewModelScope, so the save is cancelled once the view model is cleared.
 */
package co.talvivia.v2.quitgenius.modelview.reminder

import androidx.lifecycle.viewModelScope
import app.reminder.SetReminderContinuation
import app.service.AnalyticsTracker
import app.ui.DateFormatter
import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import usecase.reminder.SetUpDailyReminderUseCase

class DailyReminderViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    getUserUseCase: GetUserUseCase,
    val setUpDailyReminderUseCase: SetUpDailyReminderUseCase
) : ReminderViewModel() {

    init {
        textRes.set(R.string.reminder_text)

        // Each emission of the user flow resets both time and enabled, so a later emission
        // overwrites any unsaved change made on screen.
        getUserUseCase.get(GetUserUseCase.Params(false))
            .onEach { user ->
                val reminder = user.reminder

                // Default reminder time: 19:00
                val time = GregorianCalendar()
                    .apply {
                        // Today's date at 19:00; seconds and milliseconds keep the current clock
                        // values.
                        this[Calendar.HOUR_OF_DAY] = 19
                        this[Calendar.MINUTE] = 0
                    }.time

                if (reminder == null) {
                    setTime(time)
                } else {
                    // When parseTime returns null, the 19:00 default is used instead.
                    setTime(
                        DateFormatter.parseTime(reminder.time, "HH:mm") ?: time
                    )
                    enabled.set(reminder.isEnabled)
                }

                // Runs after both branches; with no reminder the switch ends up false.
                enabled.set(user.reminder?.isEnabled == true)
            }
            .launchIn(viewModelScope)

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.DailyReminder)
    }

    override fun saveReminder() {
        viewModelScope.launch {
            SetReminderContinuation(this@DailyReminderViewModel)()
        }
    }

    override fun formatTime(date: Date): String {
        return DateFormatter.systemTimeToString(date)
    }
}
