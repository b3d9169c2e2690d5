/*
 * A queue of SyncItemEntity rows. Items are inserted through a Completable and watched as a Flow,
 * then marked or deleted in bulk by type ids; markAsSyncing instead takes the given items.
 */
package app.data.dao

import app.entity.SyncItemEntity
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the queue of items waiting to be synced (QuitGeniusDatabase.getRecordDao());
 * implemented by SyncItemDao2.
 */
interface SyncItemDao {
    fun deleteAll()

    fun insert(item: SyncItemEntity): Completable

    fun getAll(): Flow<List<SyncItemEntity>>

    suspend fun markAsFailed(types: List<Int>)

    suspend fun deleteByTypes(types: List<Int>)

    suspend fun markAsSyncing(vararg items: SyncItemEntity)
}
