/*
 * Sync queue row keyed by the type and itemId pair, so each pair holds one row; syncing is a
 * memory-only flag Room skips.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Ignore

@Entity(tableName = "sync_queue", primaryKeys = ["type", "itemId"])
data class SyncItemEntity(
    @JvmField var type: Int,
    @JvmField var itemId: Int,
    @JvmField var value: String?
) {
    @Ignore
    @JvmField var syncing: Boolean = false

    override fun toString(): String =
        String.format("type = %s, itemId = %d, value = %s, syncing = %s", type, itemId, value, syncing)

    companion object
}
