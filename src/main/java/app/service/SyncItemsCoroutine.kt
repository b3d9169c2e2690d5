/*
 * Wraps a SyncService as a suspend function that passes each item list to SyncService.syncAll.
 */
package app.service

import app.entity.SyncItemEntity

class SyncItemsCoroutine(
    private val service: SyncService
) : suspend (List<SyncItemEntity>) -> Unit {
    override suspend fun invoke(syncItemEntity: List<SyncItemEntity>) = SyncService.syncAll(service, syncItemEntity)
}
