/*
 * Forwards each stage list from upstream only while the view model has no current stage. The check
 * runs on every emit, so once StageDataUpdater sets currentStage, all later lists are dropped.
 * Lists that pass are forwarded whole and never filtered item by item.
 */
package app.journey.completion

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StageListFilterFlow(
    private val upstream: Flow<List<Stage>>,
    private val viewModel: StageContextViewModel
) : Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        return upstream.collect(StageListFilterCollector(collector, viewModel))
    }

    private class StageListFilterCollector(
        private val collector: FlowCollector<List<Stage>>,
        private val viewModel: StageContextViewModel
    ) : FlowCollector<List<Stage>> {
        override suspend fun emit(value: List<Stage>) {
            if (viewModel.currentStage == null) {
                collector.emit(value)
            }
        }
    }
}
