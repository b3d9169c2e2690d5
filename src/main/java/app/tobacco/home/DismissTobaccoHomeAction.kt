package app.tobacco.home

import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel

/**
 * The set-quit-date card's button: posts the action that opens the set-quit-date flow.
 */
internal class DismissTobaccoHomeAction(val viewModel: TobaccoHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postAction(HomeAction.SetQuitDateFlow)
    }
}
