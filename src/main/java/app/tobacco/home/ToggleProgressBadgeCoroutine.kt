/*
 * Suspend function object that writes one boolean flag into the view model's DataStore.
 */
package app.tobacco.home

import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the progress tab shows its check-in badge.
 */
internal class ToggleProgressBadgeCoroutine(
    private val viewModel: TobaccoHomeViewModel,
    private val hasCheckIn: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit suspends until the new value is written, so invoke returns only after the flag is
        // stored.
        viewModel.dataStore.edit { it[PreferenceKeys.tobaccoProgressBadgeVisibleKey] = hasCheckIn }
    }
}
