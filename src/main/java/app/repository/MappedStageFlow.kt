/*
 * Turns a flow of API user journeys into a flow of stage lists by wrapping the downstream
 * collector. Each journey's stages go through StageMapper, and stages it maps to null are dropped.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.cbt.APIUserJourney
import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.customisation.BaseCustomisationRepository2.StageMapper

class MappedStageFlow constructor(val upstream: Flow<APIUserJourney>) : Flow<List<Stage>> {

    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        upstream.collect(StageMappingCollector(collector))
    }

    class StageMappingCollector(
        val downstream: FlowCollector<List<Stage>>
    ) : FlowCollector<APIUserJourney> {
        /**
         * If the journey or its stage list is null, nothing is emitted; an empty stage list still
         * emits an empty list.
         */
        override suspend fun emit(value: APIUserJourney) {
            value
                .journey
                ?.stages
                ?.mapNotNull(StageMapper::toStage)
                .run { this ?: return }
                .run { downstream.emit(this) }
        }
    }
}
