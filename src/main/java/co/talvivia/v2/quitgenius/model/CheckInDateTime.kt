/*
 * Keeps a single check-in unlock time, stored as epoch milliseconds in a settings file. lock sets
 * it to tomorrow after DateFormatter.normalize. delete resets it to the current time.
 * readUnlockTime returns the stored time, or now when nothing is saved.
 */
package co.talvivia.v2.quitgenius.model

import android.content.Context
import java.util.Date
import app.download.SettingsStorage
import app.ui.DateFormatter

object CheckInDateTime {

    private const val KEY = "checkin"
    private const val FILENAME = "checkin.dat"

    /**
     * Returns null when the key is absent. A stored value that is not a whole number makes toLong
     * throw.
     */
    private fun read(context: Context): Long? {
        val settings = SettingsStorage.loadSettings(context, FILENAME)
        return if (settings.containsKey(KEY))
            settings[KEY]!!.toLong()
        else null
    }

    @JvmStatic
    fun readUnlockTime(context: Context): Date {
        val last = read(context)
        // With nothing stored, the result is the current time, the same value delete writes, so an
        // unset lock and a cleared lock read alike.
        return if (last == null) Date() else Date(last)
    }

    private fun write(context: Context, time: Long) {
        val data = mapOf(KEY to time.toString())
        SettingsStorage.saveSettings(context, FILENAME, data)
    }

    /**
     * Adds one day to now and then normalizes. The same normalized date is both saved and
     * returned, so the caller sees exactly what was stored.
     */
    fun lock(context: Context): Date {
        val date = DateFormatter.normalize(DateFormatter.addDays(Date(), 1))
        write(context, date.time)
        return date
    }

    fun delete(context: Context) {
        write(context, System.currentTimeMillis())
    }
}
