/*
 * Wraps an upstream flow of item lists so that collectors only ever receive non-empty lists.
 * Collecting this flow collects the upstream with the caller's collector wrapped in
 * ListFilterCollector, which drops each empty list and forwards every other list unchanged.
 */
package app.service

import app.entity.SyncItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListFilterFlow(upstream: Flow<List<SyncItemEntity>>) : Flow<List<SyncItemEntity>>{
    private val _upstream = upstream

    class ListFilterCollector(collector: FlowCollector<List<SyncItemEntity>>): FlowCollector<List<SyncItemEntity>>{
        private val _collector = collector

        override suspend fun emit(list : List<SyncItemEntity>){
            if (!list.isEmpty()) {
                _collector.emit(list)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<List<SyncItemEntity>>) {
        _upstream.collect(ListFilterCollector(collector));
    }
}
