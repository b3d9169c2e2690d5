package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction

internal class SetHomeEventAction2(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    /**
     * Sends ShowMedication so the home screen opens the medication view.
     */
    override fun invoke() {
        viewModel.sendEvent(HomeAction.ShowMedication)
    }

}
