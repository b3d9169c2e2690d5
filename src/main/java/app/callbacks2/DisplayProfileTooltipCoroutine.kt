/*
 * When the profile-tooltip flag is on, watches the stored tooltip-visibility preference and, on
 * each emission other than false, logs a tooltip-displayed event for the home page and sets the
 * tooltip state to true.
 */
package app.callbacks2

import feature.flags.FeatureFlag
import app.preferences.PreferenceKeys
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

private suspend fun homeDisplayProfileTooltip(viewModel: HomeViewModel) {
    if(viewModel.featureFlagProvider.isEnabled(FeatureFlag.TOOLTIP_PROFILE)) {
        viewModel.dataStore.data.map { preferences ->
            preferences[PreferenceKeys.profileTooltipVisibleKey]
        }.collect { value ->
            if(value != false) {
                // This runs for true and for an unset (null) key alike.
                viewModel.analyticsService.logEventFromPage(
                    AnalyticsTracker.AnalyticsEvent.TooltipDisplayed,
                    AnalyticsTracker.AnalyticsPage.Home
                )
                viewModel._profileTooltipState.update { true }
            }
        }
    }
}
