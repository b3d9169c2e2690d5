/*
 * Suspending write that sets the tobacco progress badge visibility preference to false in the view
 * model's DataStore, so doSave must be called from a coroutine.
 */
package app.obnovo.callbacks

import androidx.datastore.preferences.core.edit
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel
import app.preferences.PreferenceKeys

class DoSaveCoroutine(
    private val viewModel: ObnoVoViewModel
) {
    suspend fun doSave() {
        viewModel.dataStore.edit { prefs ->
            prefs[PreferenceKeys.tobaccoProgressBadgeVisibleKey] = false
        }
    }
}
