/*
 * Handles the check-in "view all" tap: it tracks HomeCheckInViewAll with no properties, then sends
 * the Insights home action, so the event is logged before navigation.
 */
package evvino

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class CheckInViewAllAction(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.HomeCheckInViewAll, null)
        viewModel.sendEvent(HomeAction.Insights)
    }
}
