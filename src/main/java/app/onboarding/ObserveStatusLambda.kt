/*
 * Emits the repository's cached status, first fetching and caching it when none is stored; the
 * cache write and the emit each happen under the repository mutex.
 */
package app.onboarding

import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ObserveStatusLambda(private val repository: BelneNexStatusRepository) {

    suspend operator fun invoke(collector: FlowCollector<BelneNexStatus?>) {
        if (repository.lastStatus == null) {
            val status = repository.fetchStatus()
            repository.mutex.withLock {
                repository.lastStatus = status
            }
        }
        repository.mutex.withLock {
            collector.emit(repository.lastStatus)
        }
    }

}
