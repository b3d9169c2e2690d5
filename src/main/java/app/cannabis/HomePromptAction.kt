package app.cannabis

import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel

class HomePromptAction(val viewModel: CannabisViewModel) : () -> Unit {

    /**
     * Logs the event before completing the action and dismissing the prompt.
     */
    override fun invoke() {
        viewModel.analyticsService.logEventName("HomePrompt")
        viewModel.onActionCompleted()
        viewModel.sendEvent(HomeViewModel.HomeAction.Dismiss)
    }
}
