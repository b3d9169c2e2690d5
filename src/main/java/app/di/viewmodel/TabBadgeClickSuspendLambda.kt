/*
 * Handles a click on the progress tab badge: it logs the red dot as not displayed, then stores
 * that the badge is hidden.
 */
package app.di.viewmodel

import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel

internal class TabBadgeClickSuspendLambda(private val model: ProgressViewModel) {
    suspend fun invoke() {
        model.analyticsService.logRedDotDisplayed(false)
        // The DataStore edit suspends until the preference has been written.
        model.dataStore.edit { it[PreferenceKeys.progressTabBadgeVisibleKey] = false }
    }
}
