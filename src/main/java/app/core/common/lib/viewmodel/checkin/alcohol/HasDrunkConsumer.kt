/*
 * When the toggle turns on, the answer is recorded and the day-by-day detail opens. Turning it off
 * does nothing.
 */
package app.core.common.lib.viewmodel.checkin.alcohol

import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel
import io.reactivex.functions.Consumer

/**
 * "Yes, I drank this week": once checked, the answer is shown and the days are asked for.
 */
class HasDrunkConsumer(private val viewModel: AlcoholCheckInViewModel) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        // Turning the toggle off does nothing.
        if (!checked) return
        viewModel.drankThisWeek = true
        viewModel.updateDrinkingState()
        viewModel.sendEvent(AlcoholCheckInViewModel.Action.OpenDetail)
    }
}
