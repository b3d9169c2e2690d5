/*
 * Stores the given announcement id as the last one seen, replacing any earlier value.
 */
package app.mainui

import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.view.main.MainViewModel

suspend fun MainViewModel.markAnnouncementSeen(id: Int) {
    dataStore.edit { preferences -> preferences[PreferenceKeys.lastSeenAnnouncementKey] = id }
}
