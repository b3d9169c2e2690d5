/*
 * When the toggle turns on, the answer is recorded and the post-check-in screen opens straight
 * away, with no days asked for.
 */
package app.core.common.lib.viewmodel.checkin.alcohol

import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel
import io.reactivex.functions.Consumer

/**
 * "No, I did not drink this week": once checked, the answer is shown and the post screen opens.
 */
class HasNotDrunkConsumer(private val viewModel: AlcoholCheckInViewModel) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        // Turning the toggle off does nothing. The answer and state are updated before the event,
        // so the screen shows it before moving on.
        if (!checked) return
        viewModel.drankThisWeek = false
        viewModel.updateDrinkingState()
        viewModel.sendEvent(AlcoholCheckInViewModel.Action.OpenPostCheckIn)
    }
}
