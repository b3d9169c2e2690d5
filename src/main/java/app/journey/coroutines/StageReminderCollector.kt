/*
 * Each call to collect sends ButtonClickedEvent through the stage completion reminder view model.
 */
package app.journey.coroutines

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel
import kotlinx.coroutines.flow.FlowCollector

class StageReminderCollector(
    private val viewModel: StageCompletionReminderViewModel
) {
    fun collect(collector: FlowCollector<Any?>) {
        viewModel.sendEvent(BaseViewModel2.Event.ButtonClickedEvent)
    }
}
