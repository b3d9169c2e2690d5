/*
 * Shows the breath test reminder screen and wires its layout to a BreathTestReminderViewModel. The
 * view model's events flow into onEvent. A ShowTimePicker event opens the reminder scheduler
 * dialog for a window that runs from the event's date to 30 days later. Every other event goes to
 * ReminderBaseActivity.
 */
package co.talvivia.v2.quitgenius.view.reminder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivityReminderBinding
import co.talvivia.v2.quitgenius.modelview.reminder.BreathTestReminderViewModel
import co.talvivia.v2.quitgenius.scheduler.ReminderScheduler
import co.talvivia.v2.quitgenius.ui.reminder.ReminderBaseActivity
import co.talvivia.v2.quitgenius.ui.reminder.ReminderCallback
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import statusbar.StatusBarUtils
import java.util.GregorianCalendar

class BreathTestReminderActivity : ReminderBaseActivity() {
    val viewModel by viewModels<BreathTestReminderViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        when (event) {
            is BaseViewModel2.Event.ShowTimePicker -> {
                val initialDate = event.date
                val calendar = GregorianCalendar()
                calendar.time = initialDate
                // The window ends 30 days after the start date. Adding to DAY_OF_YEAR carries into
                // the month and year, so a start of Dec 15 gives an end of Jan 14 in the next
                // year.
                calendar.add(GregorianCalendar.DAY_OF_YEAR, 30)

                // The start instant is passed as both of the first two time arguments, and the
                // 30-day end goes in the third.
                ReminderScheduler.schedule(
                    supportFragmentManager, initialDate.time, initialDate.time,
                    calendar.timeInMillis, ReminderCallback(this)
                )
            }

            else ->
                super.onEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the content view is inflated.
        StatusBarUtils.setStatusBarColor(window, StatusBarUtils.parseColor("#F4ECE1"))
        val binding =
            DataBindingUtil.setContentView<ActivityReminderBinding>(this, R.layout.activity_reminder)
        binding.viewModel = viewModel
        // Event observation begins only after the binding holds the view model.
        viewModel.events.observe(this, ::onEvent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
