/*
 * Persists one check-in timestamp as a string in the "checkin.dat" settings file and reads it back
 * as a Date; save and clear report failure as false instead of throwing.
 */
package app.serialization.journey

import android.content.Context
import app.download.SettingsStorage
import app.ui.DateFormatter
import java.util.Date
import javax.inject.Inject

class CheckinStore @Inject constructor(val context: Context) : Store<Date> {

    override fun save(serializable: Date): Boolean {
        // Stores the day after the given date, passed through DateFormatter.normalize, so saving a
        // Monday stores a normalized Tuesday.
        val date = DateFormatter.normalize(DateFormatter.addDays(serializable, 1))
        return try {
            storeTimestamp(context, date.time)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun load(): Date {
        val settings = SettingsStorage.loadSettings(context, "checkin.dat")
        val time = if (settings.containsKey("checkin")) settings["checkin"]!!.toLong() else null
        // With no saved value, load returns the current time rather than null.
        return if (time == null) Date() else Date(time)
    }

    // Clearing resets the check-in to the current time.
    override fun clear() = try {
        storeTimestamp(context, System.currentTimeMillis())
        true
    } catch (e: Exception) {
        false
    }

    private fun storeTimestamp(context: Context, time: Long) {
        val timeString: String = time.toString()
        SettingsStorage.saveSettings(context, "checkin.dat", mapOf("checkin" to timeString))
    }
}
