/*
 * Edit block for DataStore.edit that stores the current wall-clock time, in epoch milliseconds,
 * under the booking confirmation key.
 */
package app.appointment

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferenceKeys

class SaveBookingTimestampSuspendLambda : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(trustedPreferences: MutablePreferences) {
        trustedPreferences[PreferenceKeys.appointmentBookingConfirmationTimestampKey] = System.currentTimeMillis()
    }
}
