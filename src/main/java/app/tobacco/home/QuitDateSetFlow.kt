/*
 * Flow body that emits whether a quit date is set, then polls until it is. For example, with reads
 * of unset, unset and then set, it emits false, false and then true. The prompt event is logged
 * only once, for the first read.
 */
package app.tobacco.home

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class QuitDateSetFlow(val viewModel: TobaccoHomeViewModel) :
    suspend (FlowCollector<Boolean?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
        var quitDateIsSet = viewModel.appState.isQuitDateSet()

        if (!quitDateIsSet) {
            viewModel.analyticsService.logEvent(
                AnalyticsTracker.AnalyticsEvent.SetQuitDatePromptDisplay, null
            )
        }
        // If the date is already set, this true is the only value emitted and the loop is skipped.
        collector.emit(quitDateIsSet)

        // Poll every two seconds until a quit date has been set
        while (!quitDateIsSet) {
            // The first pass re-reads at once with no delay, so false is emitted twice in a row
            // before the first two-second wait.
            quitDateIsSet = viewModel.appState.isQuitDateSet()

            if (quitDateIsSet) {
                collector.emit(true)
                break
            }
            collector.emit(false)
            delay(2000L)
        }
    }
}
