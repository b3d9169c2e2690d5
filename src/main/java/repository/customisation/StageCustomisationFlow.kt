package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns raw StageD values into AppSync stage customisations through the repository's mapStage.
 */
internal class StageCustomisationFlow (
    private val upstream: Flow<StageD>,
    private val repository: BaseCustomisationRepository
) : Flow<AppSyncStageCustomisation> {
    override suspend fun collect(collector: FlowCollector<AppSyncStageCustomisation>) {
        upstream.collect(StageCustomisationCollector(collector, repository))
    }

    private class StageCustomisationCollector<in T> (
        private val downstream: FlowCollector<AppSyncStageCustomisation>,
        private val repository: BaseCustomisationRepository
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Cast fails with ClassCastException if upstream emits anything but StageD.
            val stage = repository.mapStage(value as StageD)
            // A null mapping result is dropped silently, so downstream only sees stages that
            // mapped.
            stage?.let { downstream.emit(it) }
        }

    }
}
