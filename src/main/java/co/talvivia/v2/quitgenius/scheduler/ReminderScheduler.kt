/*
 * Chains a date picker into a time picker and reports one local timestamp. The day, read in UTC,
 * is merged with the picked hour and minute in the default time zone. The callback runs only after
 * both pickers are confirmed; dismissing either one gives no result.
 */
package co.talvivia.v2.quitgenius.scheduler

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Lets the member pick a day between start and end and then a time of that day.
 */
object ReminderScheduler {
    fun schedule(
        fragmentManager: FragmentManager,
        selection: Long,
        start: Long,
        end: Long,
        callback: (Long) -> Unit
    ) {
        // Days are compared as midnight UTC, so the first selectable day is the start's own day.
        val startDay = GregorianCalendar().apply { timeInMillis = start }
        val firstDay = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
            // Zeroes the time fields, which would otherwise keep the current time of day, so
            // firstDay is exactly midnight.
            clear()
            set(startDay[Calendar.YEAR], startDay[Calendar.MONTH], startDay[Calendar.DAY_OF_MONTH])
        }.timeInMillis
        // For example, a start of 22:00 on 5 March at UTC-5 is 03:00 UTC on 6 March. As the
        // validator point, that raw value would disable 5 March; firstDay keeps it selectable.
        val constraints = CalendarConstraints.Builder()
            .setStart(start)
            .setEnd(end)
            .setValidator(DateValidatorPointForward.from(firstDay))
            .build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
            .setCalendarConstraints(constraints)
            .build()
        datePicker.addOnPositiveButtonClickListener { day ->
            val initial = GregorianCalendar().apply { timeInMillis = selection }
            // Opens at the hour and minute of selection, read in the default time zone.
            val timePicker = MaterialTimePicker.Builder()
                .setHour(initial[Calendar.HOUR_OF_DAY])
                .setMinute(initial[Calendar.MINUTE])
                .build()
            timePicker.addOnPositiveButtonClickListener {
                // The date picker hands back the day as midnight UTC.
                val picked = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply { timeInMillis = day }
                // Read in UTC, a day of 10 March at midnight stays 10 March; read at UTC-5 it
                // would be 9 March. That date is combined with the picked time in the default
                // zone, with seconds and milliseconds set to zero.
                val result = GregorianCalendar(
                    picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH],
                    timePicker.hour, timePicker.minute
                )
                callback(result.timeInMillis)
            }
            timePicker.show(fragmentManager, "TIME_PICKER_DIALOG")
        }
        datePicker.show(fragmentManager, "DATE_PICKER_DIALOG")
    }
}
