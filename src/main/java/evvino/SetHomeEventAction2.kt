package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class SetHomeEventAction2(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    /**
     * Sent from the digital onboarding card: the home screen opens the onboarding survey.
     */
    override fun invoke() {
        viewModel.sendEvent(HomeAction.PelnoVel)
    }

}
