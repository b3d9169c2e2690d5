/*
 * Flow that wraps a stream of stage lists and passes on only the non-empty ones, so an empty list
 * never reaches the collector.
 */
package app.tobacco.home

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NextCbtStepFlow(val upstream: Flow<List<Stage>>) : Flow<List<Stage>> {
    override suspend fun collect(collector: FlowCollector<List<Stage>>) {
        upstream.collect(NextCbtStepFlowCollector(collector))
    }

    class NextCbtStepFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked, so a value that is not a List would throw ClassCastException
            // at this line.
            @Suppress("UNCHECKED_CAST")
            val progressState = (value as List<Stage>)

            if (progressState.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
