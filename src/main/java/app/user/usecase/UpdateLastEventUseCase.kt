/*
 * Records the current time as the moment the given event id was last recorded, inserting through
 * the storage repository's DAO on the injected dispatcher.
 */
package app.user.usecase

import app.entity.EventsLastRecordedEntity
import app.repository.StorageRepository
import app.usecase.NoParams
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UpdateLastEventUseCase @Inject constructor(
    private val eventLastRecordedRepository: StorageRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<NoParams, String>() {
    /**
     * The insert runs inside withContext on the injected dispatcher, so the caller's coroutine
     * suspends until the DAO call finishes.
     */
    override suspend fun get(eventId: String): NoParams = withContext(dispatcher) {
        eventLastRecordedRepository
            .dao
            .insert(EventsLastRecordedEntity(eventId, System.currentTimeMillis()))
        // The result carries no data; it only signals completion.
        NoParams
    }
}
