/*
 * Runs the sync item DAO against the database that the app's DatabaseModule builds, under
 * Robolectric, and pins down its queue rules. Inserting the same type and item id replaces the
 * stored value. Marking items as syncing hides them from getAll. Marking a type as failed brings
 * that type's syncing items back. Deleting by type removes only the syncing items of that type.
 */
package app.data.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.entity.SyncItemEntity
import co.talvivia.v2.quitgenius.di.module.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offline queue that background sync drains (diary entries are type 7), on the app's own Room database, off the main thread as the app uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncQueueTest {
    private val dao = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext(), ByteArray(32)).syncItemDao()

    /**
     * Reads the first emission of the getAll flow and reduces it to a set of (type, itemId) pairs,
     * so the assertions ignore both order and values.
     */
    private fun queued() = runBlocking(Dispatchers.IO) { dao.getAll().first().map { it.type to it.itemId }.toSet() }

    @Test
    fun itemsBeingSyncedLeaveTheQueueAndComeBackWhenTheSyncFails() = runBlocking(Dispatchers.IO) {
        dao.insert(SyncItemEntity(7, 1, "a")).blockingAwait()
        dao.insert(SyncItemEntity(7, 2, "b")).blockingAwait()
        dao.insert(SyncItemEntity(3, 1, "c")).blockingAwait()
        dao.insert(SyncItemEntity(7, 2, "b2")).blockingAwait() // same key replaces
        assertEquals(setOf(7 to 1, 7 to 2, 3 to 1), queued())

        dao.markAsSyncing(SyncItemEntity(7, 1, "a").apply { syncing = true })
        assertEquals(setOf(7 to 2, 3 to 1), queued())
        dao.markAsFailed(listOf(7))
        assertEquals(setOf(7 to 1, 7 to 2, 3 to 1), queued())
        assertEquals("b2", dao.getAll().first().single { it.itemId == 2 }.value)
    }

    @Test
    fun aFinishedSyncDeletesOnlyTheItemsItTookOfItsTypes() = runBlocking(Dispatchers.IO) {
        dao.insert(SyncItemEntity(7, 1, "a")).blockingAwait()
        dao.insert(SyncItemEntity(7, 2, "b")).blockingAwait()
        dao.insert(SyncItemEntity(3, 1, "c")).blockingAwait()
        // Items 7/1 and 3/1 are marked as syncing while 7/2 stays queued. deleteByTypes(7)
        // therefore removes only 7/1, and markAsFailed(3) returns 3/1, which leaves {7/2, 3/1}.
        dao.markAsSyncing(SyncItemEntity(7, 1, "a").apply { syncing = true }, SyncItemEntity(3, 1, "c").apply { syncing = true })
        dao.deleteByTypes(listOf(7))
        dao.markAsFailed(listOf(3))
        assertEquals(setOf(7 to 2, 3 to 1), queued())
    }
}
