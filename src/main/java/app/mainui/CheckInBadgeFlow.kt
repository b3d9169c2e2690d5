/*
 * Turns each preferences snapshot into the progress tab badge flag and passes it downstream, one
 * value per snapshot.
 */
package app.mainui

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CheckInBadgeFlow(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as false, so the badge stays hidden until the flag is stored.
        downstream.emit(
            value[PreferenceKeys.progressTabBadgeVisibleKey] ?: false
        )
    }
}

/**
 * The progress tab badge flag of each preferences snapshot.
 */
fun Flow<Preferences>.checkInBadgeData(): Flow<Boolean> = flow {
    this@checkInBadgeData.collect(CheckInBadgeFlow(this))
}
