/*
 * Forwards any throwable reaching it to the view model's onError; the collector argument is
 * ignored, so nothing is emitted in place of the failed stage list.
 */
package app.journey.coroutines

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class StageSubscriptionErrorHandler(
    private val viewModel: StageDetailViewModel
) : suspend (FlowCollector<List<Stage>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<Stage>>, throwable: Throwable) {
        viewModel.onError(throwable)
    }
}
