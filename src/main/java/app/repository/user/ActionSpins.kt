/*
 * Keeps two counters of completed actions in DataStore preferences, one per calendar week and one
 * per day. Each counter works by comparing the stored last-action time with the current time. Both
 * public functions share applySpin.
 */
package app.repository.user

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import app.preferences.PreferenceKeys
import java.util.Calendar

// Number of user actions saved in the current week and on the current day.
private val currentWeekSpinKey = intPreferencesKey("currentWeekSpin")
private val currentDaySpinKey = intPreferencesKey("currentDaySpin")

/**
 * Counts one more action for this week; the count starts again at 1 when the last stored action
 * was in an earlier week. Call before the last-action timestamp is overwritten.
 */
fun applyCurrentWeekSpin(preferences: MutablePreferences) =
    applySpin(preferences, currentWeekSpinKey, Calendar.WEEK_OF_YEAR)

/**
 * Counts one more action for today; the count starts again at 1 when the last stored action was
 * on an earlier day. Call before the last-action timestamp is overwritten.
 */
fun applyCurrentDaySpin(preferences: MutablePreferences) =
    applySpin(preferences, currentDaySpinKey, Calendar.DAY_OF_YEAR)

private fun applySpin(
    preferences: MutablePreferences,
    key: androidx.datastore.preferences.core.Preferences.Key<Int>,
    period: Int
) {
    // Calendar.getInstance uses the device time zone and locale, so day and week boundaries, and
    // the first day of the week, follow the device.
    val now = Calendar.getInstance()
    val last = preferences[PreferenceKeys.lastActionCompletedKey]
        ?.let { millis -> Calendar.getInstance().apply { timeInMillis = millis } }
    // The year is compared too, so day 40 of last year against day 40 now gives a reset. A missing
    // timestamp always resets.
    val samePeriod = last != null && last[Calendar.YEAR] == now[Calendar.YEAR] && last[period] == now[period]
    // Within the same period a missing counter counts as 0, so the first increment stores 1. A
    // stored 3 becomes 4.
    preferences[key] = if (samePeriod) (preferences[key] ?: 0) + 1 else 1
}
