/*
 * Keeps the time an appointment booking was confirmed under one preference key in a DataStore.
 * Saving writes the current epoch milliseconds, the flow reads it back, and clear removes the key.
 */
package app.appointment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppointmentBookingRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Emits the stored timestamp, or null when none is saved, each time the preferences change.
     */
    fun lastBookingTimestampFlow(): Flow<Long?> = LastBookingTimestampFlow(dataStore.data)

    suspend fun saveBookingTimestamp() {
        dataStore.edit(SaveBookingTimestampSuspendLambda())
    }

    suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.remove(key = PreferenceKeys.appointmentBookingConfirmationTimestampKey)
        }
    }
}
