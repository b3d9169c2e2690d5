/*
 * Handles a flow error by passing it to the repository's handleError. It then emits everything
 * from stageEvents into the same collector, so collection goes on.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class StageGetAllErrorHandler(private val repository: StageRepository) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        repository.handleError(throwable)
        collector.emitAll(repository.stageEvents)
    }
}
