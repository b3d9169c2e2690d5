/*
 * Reads one flag from each preferences snapshot and forwards it to the wrapped collector as a
 * Boolean.
 */
package app.di.viewmodel

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeEnabledMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key counts as false, so the badge stays off until the key has been written.
        upstream.emit(value[PreferenceKeys.tobaccoProgressBadgeVisibleKey] ?: false)
    }
}
