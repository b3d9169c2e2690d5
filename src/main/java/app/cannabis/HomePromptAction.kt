package app.cannabis

import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel

class HomePromptAction(val viewModel: CannabisViewModel) : () -> Unit {

    /**
     * Logs the event before completing the action and opening the check-in input.
     */
    override fun invoke() {
        viewModel.analyticsService.logEventName("HomePrompt")
        viewModel.onActionCompleted()
        viewModel.sendEvent(HomeViewModel.HomeAction.CheckInInput("HomePrompt"))
    }
}
