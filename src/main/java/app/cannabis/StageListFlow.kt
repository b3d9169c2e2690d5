/*
 * Wraps an upstream flow of stage lists so collectors never receive an empty list, using a fresh
 * filtering collector per collection.
 */
package app.cannabis

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StageListFlow(val upstream: Flow<List<Stage>>) : Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        upstream.collect(NonEmptyStageListCollector(collector))
    }
}
