/*
 * Cold flow adapter that turns each APIUserPack from the source into a list of stages,
 * re-collecting the source on every collect call.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.APIUserPack
import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.customisation.BaseCustomisationRepository2.StageMapper

class StageFlow(private val source: Flow<APIUserPack>) : Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        source.collect(StageCollector(collector))
    }

    private class StageCollector(
        private val downstream: FlowCollector<List<Stage>>
    ) : FlowCollector<APIUserPack> {
        override suspend fun emit(value: APIUserPack) {
            // A response with no pack or no stages emits nothing, stages the mapper returns as
            // null are dropped, and an empty stage list still emits an empty list.
            value.pack?.stages?.mapNotNull(StageMapper::toStage)?.let { downstream.emit(it) }
        }
    }
}
