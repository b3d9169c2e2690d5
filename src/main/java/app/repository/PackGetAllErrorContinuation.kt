/*
 * On an upstream error, lets the repository handle it, then continues the flow with the
 * repository's stageEvents.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PackGetAllErrorContinuation(val repository: PackRepository) {
    suspend operator fun invoke(
        it: FlowCollector<List<Stage>>,
        throwable: Throwable
    ) {
        repository.handleError(throwable)
        it.emitAll(repository.stageEvents)
    }
}
