/*
 * Shared base for reminder repositories: subclasses fetch or update an API reminder and push the
 * mapped model into one replay flow. The nested mapper converts between the server's UTC
 * time-of-day string and a full Date, using the formatters held in the companion object.
 */
package app.medication

import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIMedicationReminder
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

abstract class MedicationReminderRepository {

    /**
     * A replay of 1 means any collector, even one subscribing after get has returned, receives the
     * latest reminder at once.
     */
    protected val results = MutableSharedFlow<MedicationReminder>(1)

    @Throws
    abstract suspend fun get(): Flow<MedicationReminder>

    @Throws
    abstract suspend fun set(reminder: MedicationReminder): Boolean

    protected object MedicationReminderMapper {

        fun toReminder(reminder: APIMedicationReminder): MedicationReminder {
            // The server only stores a UTC time of day; without one, default to 09:00
            val adjustedTime = reminder.timeInUTC
                ?.let {
                    // Worked case: timeInUTC "14:30:00" is joined to today's date string as
                    // "<today> 14:30:00" and parsed as that UTC instant on today's date.
                    val date = dateFormat.format(Date())
                    dateTimeFormat.parse("$date $it")
                }
                ?: run {
                    // The calendar starts at the current moment in the default time zone, and only
                    // hour and minute are overwritten.
                    val calendar = GregorianCalendar()
                    calendar[Calendar.HOUR_OF_DAY] = 9
                    calendar[Calendar.MINUTE] = 0

                    calendar.time
                }

            // A null isEnabled from the server is read as disabled.
            return MedicationReminder(
                time = adjustedTime,
                isEnabled = reminder.isEnabled ?: false
            )
        }

        fun toApiReminder(model: MedicationReminder): APIMedicationReminder {
            // Only the time of day, rendered in UTC, is sent. For example, a Date at 14:30 UTC
            // yields "14:30:00", and its date part is dropped.
            val timeInUTC = timeFormat.format(model.time)
            return APIMedicationReminder(timeInUTC, model.isEnabled)
        }
    }

    companion object {

        /**
         * These formatters are shared by every subclass and by every mapper call.
         */
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    }
}
