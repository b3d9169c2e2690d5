package app.tobacco.home

import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel

/**
 * Posts a dismiss action to the home screen.
 */
internal class DismissTobaccoHomeAction(val viewModel: TobaccoHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postAction(HomeAction.SetQuitDateFlow)
    }
}
