/*
 * Turns each Preferences snapshot from the source into the stored booking confirmation timestamp,
 * emitting null while the key is absent.
 */
package app.appointment

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.preferences.PreferenceKeys

class LastBookingTimestampFlow(private val source: Flow<Preferences>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect { value ->
            collector.emit(value[PreferenceKeys.appointmentBookingConfirmationTimestampKey])
        }
    }
}
