/*
 * Converts each AppSyncStageCustomisation from the upstream into a journey Customisation.Stage,
 * copying id, isLocked, showSteps, subtitle and content one to one. Collecting it collects the
 * upstream through a private mapping collector.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.appsync.AppSyncStageCustomisation
import co.talvivia.v2.quitgenius.model.journey.Customisation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StageFlow (private val upstream: Flow<AppSyncStageCustomisation>): Flow<Customisation.Stage> {
    override suspend fun collect(collector: FlowCollector<Customisation.Stage>) {
        upstream.collect(StageMapCollector(collector))
    }
    
    private class StageMapCollector<in T> (
        private val downstream: FlowCollector<Customisation.Stage>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // This checked cast smart-casts value for the property reads below and throws
            // ClassCastException on any other type.
            value as AppSyncStageCustomisation
            downstream.emit(
                StageMarker.getInstance().run {
                    Customisation.Stage(
                        id = value.id,
                        isLocked = value.isLocked,
                        showSteps = value.showSteps,
                        subtitle = value.subtitle,
                        content = value.content
                    )
                }
            )
        }
    }
}
