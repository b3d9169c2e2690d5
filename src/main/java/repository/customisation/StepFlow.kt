/*
 * Converts each AppSyncStepCustomisation from the upstream into a journey Customisation.Step that
 * holds only its id and isVisible. Collecting it collects the upstream through a private mapping
 * collector.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStepCustomisation
import co.talvivia.v2.quitgenius.model.journey.Customisation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepFlow (private val upstream: Flow<AppSyncStepCustomisation>): Flow<Customisation.Step> {
    override suspend fun collect(collector: FlowCollector<Customisation.Step>) {
        upstream.collect(StepMapCollector(collector))
    }

    private class StepMapCollector<in T> (
        private val downstream: FlowCollector<Customisation.Step>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // This checked cast smart-casts value for the reads below and throws
            // ClassCastException on any other type.
            value as AppSyncStepCustomisation
            StepMarker.getInstance().run {
                downstream.emit(
                    Customisation.Step(
                        id = value.id,
                        isVisible = value.isVisible
                    )
                )
            }
        }
    }
}
