/*
 * Wraps a stage-list flow so that every collection of it collects the source through a filtering
 * collector; non-empty lists pass on in source order.
 */
package app.di.opioids

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters emissions so that only non-empty stage lists are forwarded
 * downstream.
 */
class CbtStageFilterFlow(
    private val source: Flow<List<Stage>>,
) : Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        source.collect(CbtStageFilterCollector(collector))
    }

    private class CbtStageFilterCollector(
        private val downstream: FlowCollector<List<Stage>>,
    ) : FlowCollector<List<Stage>> {
        override suspend fun emit(value: List<Stage>) {
            // If the source only emits empty lists, downstream receives nothing.
            if (value.isNotEmpty()) downstream.emit(value)
        }
    }
}
