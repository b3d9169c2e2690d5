package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns raw StepD values into AppSync step customisations through the repository's mapStep.
 */
internal class StepCustomisationFlow (
    private val upstream: Flow<StepD>,
    private val repository: BaseCustomisationRepository
) : Flow<AppSyncStepCustomisation> {
    override suspend fun collect(collector: FlowCollector<AppSyncStepCustomisation>) {
        upstream.collect(StepCustomisationCollector(collector, repository))
    }

    private class StepCustomisationCollector<in T> (
        private val downstream: FlowCollector<AppSyncStepCustomisation>,
        private val repository: BaseCustomisationRepository
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Cast fails with ClassCastException if upstream emits anything but StepD.
            val step = repository.mapStep(value as StepD)
            // A null mapping result is dropped silently, so downstream only sees steps that
            // mapped.
            step?.let { downstream.emit(it) }
        }

    }
}
