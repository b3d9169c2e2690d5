/*
 * Shows the reminder settings screen bound to a DailyReminderViewModel and, when that view model
 * emits a SetTime event, opens a Material time picker preset to the event's time. The layout
 * binding gets the view model, and the activity observes its events and sends each one to
 * onNavigationEvent. Events other than SetTime go to the superclass handler.
 */
package co.talvivia.v2.quitgenius.view.reminder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReminderSettingsBinding
import app.mvvm.ViewModelEvent
import app.reminder.picker.ReminderTimeClickListener
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class DailyReminderActivity: Hilt_DailyReminderActivity() {
    val viewModel: DailyReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ReminderSettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)
        binding.viewModel = this.viewModel
        // The observer is tied to this activity as lifecycle owner, so events reach
        // onNavigationEvent only through this activity's lifecycle.
        viewModel.events.observe(this) { event: ViewModelEvent -> onNavigationEvent(event) }
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        when (event) {
            is ReminderViewModel.ReminderAction.SetTime -> {
                // A GregorianCalendar set to the event's time gives the picker's start values, so
                // an event time of 18:30 opens the picker at hour 18 (24-hour HOUR_OF_DAY) and
                // minute 30.
                val calendar = GregorianCalendar()
                calendar.time = event.time
                val builder = MaterialTimePicker.Builder()
                builder.setHour(calendar[Calendar.HOUR_OF_DAY])
                builder.setMinute(calendar[Calendar.MINUTE])
                val picker = builder.build()
                // The same calendar object goes to the click listener along with this activity and
                // the picker, and the listener runs only when the positive button is pressed.
                picker.addOnPositiveButtonClickListener(
                    ReminderTimeClickListener(calendar, this, picker)
                )
                picker.show(supportFragmentManager, "TIME_PICKER_DIALOG")
            }
            else -> super.onNavigationEvent(event)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
