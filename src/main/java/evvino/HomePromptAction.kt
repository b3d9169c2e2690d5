/*
 * Starts a check-in from the home prompt: it logs check-in begun with source HomePrompt, clears
 * the current action, then sends CheckInInput carrying the same source.
 */
package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class HomePromptAction(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.analyticsService.logCheckInBegun("HomePrompt")
        viewModel.onActionCompleted()
        viewModel.sendEvent(
            HomeAction.CheckInInput(
                "HomePrompt"
            )
        )
    }

}
