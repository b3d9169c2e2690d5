/*
 * Turns a flow of Apollo stage operation data into AppSyncStageCustomisation values by running
 * each upstream item through the repository's mapStage. Collecting it collects the upstream once,
 * through a private collector.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StageCustomisationFlow<StageD : Operation.Data> (
    private val upstream: Flow<StageD>,
    private val repository: BaseCustomisationRepository<StageD, *, *, *>
) : Flow<AppSyncStageCustomisation> {
    override suspend fun collect(collector: FlowCollector<AppSyncStageCustomisation>) {
        upstream.collect(StageCustomisationCollector<StageD, StageD>(collector, repository))
    }

    private class StageCustomisationCollector<in T, StageD : Operation.Data> (
        private val downstream: FlowCollector<AppSyncStageCustomisation>,
        private val repository: BaseCustomisationRepository<StageD, *, *, *>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val stage = repository.mapStage(value as StageD)
            // A null result from mapStage is skipped, so that item emits nothing while later items
            // still flow.
            stage?.let { downstream.emit(it) }
        }

    }
}
