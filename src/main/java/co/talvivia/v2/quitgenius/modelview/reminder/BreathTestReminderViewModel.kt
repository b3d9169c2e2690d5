/*
 * Sets up the breath-test reminder and saves it. On construction it sets the reminder text and a
 * default time. saveReminder sends the current time and enabled flag to the API on an IO thread.
 * The time, enabled and textRes state come from ReminderViewModel. The consumers passed to the Rx
 * chain get this view model, so they can report subscription, success and failure back to it.
 */
package co.talvivia.v2.quitgenius.modelview.reminder

import android.view.View
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.api.reminder.APIBreathTestReminder
import app.service.AnalyticsTracker
import core.app.common.base.domain.reminder.SetUpReminderUseCase
import app.mvvm.BaseViewModel
import core.app.common.base.viewmodel.reminder.OnErrorConsumer
import core.app.common.base.viewmodel.reminder.OnSubscribeConsumer
import core.app.common.base.viewmodel.reminder.OnSuccessConsumer
import io.reactivex.schedulers.Schedulers
import app.ui.DateFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class BreathTestReminderViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    private val setUpReminderUseCase: SetUpReminderUseCase
) : ReminderViewModel() {

    val reminderTextId = R.string.reminder_breath_test_text

    init {
        textRes.set(reminderTextId)
        // The default is the next day at 19:00 local time. At 08:15 the calendar first becomes
        // 19:00 on the same day, and then add moves it forward one day.
        val now = GregorianCalendar()
        now[Calendar.HOUR_OF_DAY] = 19
        now[Calendar.MINUTE] = 0
        now.add(Calendar.DAY_OF_YEAR, 1)
        setTime(now.time)
    }

    override fun saveReminder() {
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.COReminderSet)
        // Serialises the time with the shared dateFormat on SetUpReminderUseCase, not with the
        // display pattern that formatTime uses.
        val apiReminder = APIBreathTestReminder(
            timeInUTC = SetUpReminderUseCase.dateFormat.format(time),
            isEnabled = enabled.get()
        )

        setUpReminderUseCase.quitGeniusApi.setUserBreathTestReminder(apiReminder)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(OnSubscribeConsumer(this))
            .subscribe(OnSuccessConsumer(this), OnErrorConsumer(this))
            .let { appendDisposable(it) }
    }

    override fun formatTime(date: Date): String = DateFormatter.dateToString(date, "d MMM yyyy HH:mm")
}
