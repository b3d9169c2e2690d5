package app.service

import app.entity.SyncItemEntity

// Sync right away when an essential item is pending, otherwise wait five seconds.
object SyncDelayCalculator : (List<SyncItemEntity>) -> Long {
    /**
     * An empty list has no essential item, so it yields the 5000 ms delay.
     */
    override fun invoke(syncItems: List<SyncItemEntity>) = if (syncItems.any { it.type in SyncService.essentialTypes }) 0L else 5_000L
}
