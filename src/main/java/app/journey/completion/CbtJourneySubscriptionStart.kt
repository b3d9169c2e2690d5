/*
 * Starts the flow by sending a ButtonClickedEvent to the given view model each time start is
 * called.
 */
package app.journey.completion

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel

class CbtJourneySubscriptionStart(private val viewModel: StageContextViewModel) {

    fun start() {
        viewModel.sendEvent(BaseViewModel2.Events.ButtonClickedEvent)
    }
}
