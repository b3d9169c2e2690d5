/*
 * Turns each preferences snapshot from the upstream flow into the stored last-action timestamp,
 * one emission per snapshot.
 */
package app.repository.user

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastActionTimestampFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // -1L when no timestamp is stored
                val timestamp = value[PreferenceKeys.lastActionCompletedKey] ?: -1L
                // Emits inside the upstream's collection, so a slow collector delays the next
                // snapshot.
                collector.emit(timestamp)
            }
        })
    }
}
