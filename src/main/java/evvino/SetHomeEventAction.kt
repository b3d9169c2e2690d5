package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class SetHomeEventAction(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    /**
     * Sends a Refresh action so the home screen reloads its content.
     */
    override fun invoke() {
        viewModel.sendEvent(HomeAction.Refresh)
    }
}
