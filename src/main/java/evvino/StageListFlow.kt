/*
 * Passes stage lists through unchanged but drops empty ones, so downstream collectors never
 * receive an empty list; collect wraps each downstream collector in a new filter.
 */
package evvino

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StageListFlow(private val upstream: Flow<List<Stage>>): Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        upstream.collect(NonEmptyStageFilter(collector))
    }

    class NonEmptyStageFilter(private val downstream: FlowCollector<List<Stage>>) :
        FlowCollector<List<Stage>> {
        override suspend fun emit(value: List<Stage>) {
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }

    }
}
