package app.mainui

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Emits whether the configured announcement is newer than the last one seen.
class AnnouncementUnseenFlow(
    private val downstream: FlowCollector<Boolean>,
    private val config: AnnouncementConfig?,
) : FlowCollector<Preferences> {
    /**
     * Both sides default to -1, so with no config and nothing seen the result is false (-1 > -1).
     */
    override suspend fun emit(value: Preferences) {
        val lastSeen = value[PreferenceKeys.lastSeenAnnouncementKey] ?: -1
        // Example: config id 3, last seen 2 gives true; seen 3 gives false.
        downstream.emit((config?.id ?: -1) > lastSeen)
    }
}

/**
 * Whether the given announcement is newer than the last one seen, for each preferences snapshot.
 */
fun Flow<Preferences>.isAnnouncementUnseen(config: AnnouncementConfig?): Flow<Boolean> = flow {
    this@isAnnouncementUnseen.collect(AnnouncementUnseenFlow(this, config))
}
