/*
 * Turns a picked date into a CheckIn home action for that date; nothing else is done with the
 * date.
 */
package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import java.util.Date

internal class SetDateEventAction(private val viewModel: EvviNoViewModel) : (Date) -> Unit {

    override fun invoke(date: Date) {
        viewModel.sendEvent(HomeAction.CheckIn(date))
    }
}
