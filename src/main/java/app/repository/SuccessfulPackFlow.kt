/*
 * Cold flow adapter that forwards only responses flagged isSuccess and silently drops the rest, so
 * a source that yields only failures completes without emitting anything.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.APIUserPack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulPackFlow(private val source: Flow<APIUserPack>) : Flow<APIUserPack> {
    override suspend fun collect(collector: FlowCollector<APIUserPack>) {
        source.collect(SuccessfulPackCollector(collector))
    }

    private class SuccessfulPackCollector(
        private val downstream: FlowCollector<APIUserPack>
    ) : FlowCollector<APIUserPack> {
        override suspend fun emit(value: APIUserPack) {
            if (value.isSuccess) {
                downstream.emit(value)
            }
        }
    }
}
