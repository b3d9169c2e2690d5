/*
 * Hosts the reminder settings screen for the alcohol medication view model and answers its SetTime
 * event with a time picker. The binding first receives the view model. Events are then observed
 * for the activity's lifetime: SetTime opens a picker pre-filled from the event's Date, and every
 * other event goes to eventReceived.
 */
package co.talvivia.v2.quitgenius.view.medication

import android.os.Bundle
import androidx.activity.viewModels
import app.mvvm.ViewModelEvent
import app.obnovo.callbacks.SwitchingClickListener
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReminderSettingsBinding
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@AndroidEntryPoint
class AlcoholMedicationReminderActivity : Hilt_AlcoholMedicationReminderActivity() {
    val viewBinding by bindContentView<ReminderSettingsBinding>(R.layout.activity_reminder)
    val viewModel: AlcoholMedicationReminderViewModel by viewModels()

    companion object {
        const val NO_VALUE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.setViewModel(viewModel)
        viewModel.events.observe(this) { action: ViewModelEvent ->
            when (action) {
                is ReminderViewModel.ReminderAction.SetTime -> {
                    val time: Date = action.time
                    // The calendar splits the Date into fields; HOUR_OF_DAY runs 0–23, so 6:30 PM
                    // gives hour 18 and minute 30.
                    val date = GregorianCalendar()
                    date.time = time

                    val builder = MaterialTimePicker.Builder()
                    builder.setHour(date[Calendar.HOUR_OF_DAY])
                    builder.setMinute(date[Calendar.MINUTE])

                    val picker = builder.build()
                    // The listener is given the same calendar instance that seeded the picker,
                    // along with the picker itself.
                    picker.addOnPositiveButtonClickListener(
                        SwitchingClickListener(
                            date,
                            this,
                            picker,
                            2,
                        ),
                    )
                    // The tag names the dialog fragment in supportFragmentManager.
                    picker.show(supportFragmentManager, "TIME_PICKER_DIALOG")
                }
                else -> {
                    eventReceived(action)
                }
            }
        }
    }
}
