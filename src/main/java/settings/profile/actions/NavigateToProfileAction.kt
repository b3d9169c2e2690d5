package settings.profile.actions

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel

/**
 * Records the screen view, then triggers navigation from the fragment.
 */
internal class NavigateToProfileAction(
    private val model: ProfileViewModel,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {

        model.analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Profile)
        // bu.k_2 is used as it stands; its effect is not shown here.
        bu.k_2.i(fragment).q()
    }
}
