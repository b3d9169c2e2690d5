/*
 * Forwards from its upstream only the stages whose id equals the view model's stageId and drops
 * all others. Each collect wraps the downstream collector in a StageFilterCollector. Because of
 * this, stageId is read on every emit, not when the flow is built.
 */
package app.journey.completion

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StageFilterFlow(
    private val upstream: Flow<Stage>,
    private val viewModel: StageContextViewModel
) : Flow<Stage> {

    override suspend fun collect(collector: FlowCollector<Stage>) {
        return upstream.collect(StageFilterCollector(collector, viewModel))
    }

    private class StageFilterCollector(
        private val collector: FlowCollector<Stage>,
        private val viewModel: StageContextViewModel
    ) : FlowCollector<Stage> {

        override suspend fun emit(value: Stage) {
            if (value.id == viewModel.stageId) {
                collector.emit(value)
            }
        }
    }
}
