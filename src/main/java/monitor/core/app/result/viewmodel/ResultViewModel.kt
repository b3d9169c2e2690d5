/*
 * Formats an optional CO reading for display and, as part of construction, saves any present
 * reading under KEY_LAST_READING; Factory builds the view model from the values it was given.
 */
package monitor.core.app.result.viewmodel

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Locale

/**
 * Shows the CO reading just taken. A present reading is kept in the preferences as the last one.
 */
class ResultViewModel(
    measurement: Float?,
    sharedPreferences: SharedPreferences,
    val selfieVerified: Boolean
) : ViewModel() {

    /** The reading in whole ppm, e.g. "4 ppm"; empty when there is no reading. */
    val measurementText: String = measurement?.let { String.format(Locale.getDefault(), "%.0f ppm", it) } ?: ""

    /**
     * A null reading writes nothing, so the value stored earlier stays in place.
     */
    init {
        measurement?.let { sharedPreferences.edit { putFloat(KEY_LAST_READING, it) } }
    }

    /**
     * create ignores modelClass and always returns a ResultViewModel built from these three
     * values.
     */
    class Factory(
        private val measurement: Float?,
        private val sharedPreferences: SharedPreferences,
        private val selfieVerified: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ResultViewModel(measurement, sharedPreferences, selfieVerified) as T
    }

    companion object {
        /**
         * Preference key for the stored reading; any code that reads it back must use the same
         * key.
         */
        const val KEY_LAST_READING = "lastReading"
    }
}
