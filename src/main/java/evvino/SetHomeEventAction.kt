package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class SetHomeEventAction(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    /**
     * Sent from the get-guidance card: the home screen opens appointment booking.
     */
    override fun invoke() {
        viewModel.sendEvent(HomeAction.OnboardingAppointment)
    }
}
