package app.service

import app.entity.SyncItemEntity

/**
 * Callable wrapper so the whole pending list can be handed to SyncService in one call.
 */
class SyncItemsCoroutine(
    private val service: SyncService
) {
    suspend operator fun invoke(syncItemEntity: List<SyncItemEntity>) = service.syncAll(syncItemEntity)
}
