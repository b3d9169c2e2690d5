/*
 * Logs a Profile page view to analytics, then pops the fragment's back stack.
 */
package settings.profile.actions

import app.service.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel

internal class NavigateToProfileAction(
    private val model: ProfileViewModel,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {

        // The log call comes first, so it runs even when popBackStack finds nothing to pop.
        model.analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Profile)
        fragment.findNavController().popBackStack()
    }
}
