package app.exercise.card

import viewmodel.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel
import cq.c_2

class RateTriggerDismissAction(private val viewModel: RateTriggerViewModel) : (c_2) -> Unit {
    /**
     * The callback argument is ignored; every dismissal is reported as a button click.
     */
    override fun invoke(p1: c_2) {
        viewModel.sendEvent(BaseViewModel2.CommonEvent.ButtonClickedEvent)
    }
}
