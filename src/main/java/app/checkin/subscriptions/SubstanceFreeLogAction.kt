/*
 * Logs the fixed "InsightsHistoric" analytics event through the view model's analytics service on
 * every call.
 */
package app.checkin.subscriptions

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel

class SubstanceFreeLogAction(
    private val viewModel: CheckInCalendarViewModel
) {
    operator fun invoke(substanceFree: Boolean) {
        viewModel.analyticsService.logEventName("InsightsHistoric")
    }
}
