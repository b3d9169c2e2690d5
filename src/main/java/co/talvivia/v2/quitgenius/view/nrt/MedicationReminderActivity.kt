/*
 * Shows the reminder screen bound to its view model and sets the status bar colour on creation.
 * When the view model sends a set-time action, the time is loaded into a calendar and a material
 * time picker opens at that hour and minute. Confirming is handled by a SwitchingClickListener
 * that gets the calendar, this activity and the picker. Any other event goes to the base class's
 * handling.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.os.Bundle
import androidx.activity.viewModels
import app.obnovo.callbacks.SwitchingClickListener
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NicotineReminderBinding
import app.mvvm.ViewModelEvent
import app.ui.ColorUtils
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class MedicationReminderActivity : Hilt_MedicationReminderActivity() {

    companion object {}

    private val viewBinding = bindContentView<NicotineReminderBinding>(R.layout.activity_medication_reminder)
    val viewModel: MelvaRexReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorUtils.applyStatusBarColor(window, ColorUtils.parseHexColor("#F4ECE1"))
        viewBinding.value.setReminderViewModel(viewModel)

        viewModel.events.observe(this, { event: ViewModelEvent -> eventReceived(event) })
    }

    override fun eventReceived(event: ViewModelEvent) {
        if (event is ReminderViewModel.ReminderAction.SetTime) {
            val time = event.time

            // A default GregorianCalendar uses the device's time zone, so the picker opens at the
            // local hour of the given time.
            val myTime: Calendar = GregorianCalendar()

            myTime.time = time

            // HOUR_OF_DAY is on a 0 to 23 scale, so a time of 18:30 opens the picker at hour 18,
            // minute 30.
            val builder: MaterialTimePicker.Builder = MaterialTimePicker.Builder()
                    .setHour(myTime.get(Calendar.HOUR_OF_DAY))
                    .setMinute(myTime.get(Calendar.MINUTE))
            val picker: MaterialTimePicker = builder.build()

            // The listener receives the same calendar built above, together with the picker it
            // reads the chosen time from.
            picker.addOnPositiveButtonClickListener(SwitchingClickListener(myTime, this, picker, 3))
            // The tag names this dialog in the fragment manager.
            picker.show(supportFragmentManager, "TIME_PICKER_DIALOG")
        } else {
            // Events other than a set-time action are left to the base activity.
            super.eventReceived(event)
        }
    }
}
