/*
 * Increments the stored check-in splash counter by one inside a single DataStore edit.
 */
package app.mainui

import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.view.main.MainViewModel

suspend fun MainViewModel.incrementSplashCounter() {
    dataStore.edit { preferences ->
        val current = preferences[PreferenceKeys.checkInSplashCounterKey] ?: 0
        preferences[PreferenceKeys.checkInSplashCounterKey] = current + 1
    }
}
