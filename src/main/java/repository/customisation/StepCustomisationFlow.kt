/*
 * Turns a flow of Apollo step operation data into AppSyncStepCustomisation values by running each
 * upstream item through the repository's mapStep. Collecting it collects the upstream once,
 * through a private collector.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepCustomisationFlow<StepD : Operation.Data> (
    private val upstream: Flow<StepD>,
    private val repository: BaseCustomisationRepository<*, StepD, *, *>
) : Flow<AppSyncStepCustomisation> {
    override suspend fun collect(collector: FlowCollector<AppSyncStepCustomisation>) {
        upstream.collect(StepCustomisationCollector<StepD, StepD>(collector, repository))
    }

    private class StepCustomisationCollector<in T, StepD : Operation.Data> (
        private val downstream: FlowCollector<AppSyncStepCustomisation>,
        private val repository: BaseCustomisationRepository<*, StepD, *, *>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val step = repository.mapStep(value as StepD)
            // A null result from mapStep is skipped, so that item emits nothing while later items
            // still flow.
            step?.let { downstream.emit(it) }
        }

    }
}
