/*
 * Posts ObnoVo with whether the quit date has passed, read from the view model when invoke is
 * called.
 */
package app.tobacco.home

import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel

internal class QuitDateStatePostAction(val viewModel: TobaccoHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postAction(HomeAction.ObnoVo(viewModel.isPostQuitDate()))
    }
}
