/*
 * Keeps a count per event name in the database's settings DAO. The count can be read, and
 * optionally one more occurrence can be recorded in the same call; rows can be deleted by id.
 */
package app.repository

import android.database.sqlite.SQLiteConstraintException
import app.entity.EventsCountEntity
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CounterStore @Inject constructor(
    database: QuitGeniusDatabase,
    ioDispatcher: CoroutineDispatcher
) {
    private val counterDao = database.settingsDao

    fun getOrCreateCounter(event: String, save: Boolean): Int {
        val counter = counterDao.getCount(event) ?: 0
        if (save) {
            // Insert a new row, or bump the existing one if it is already there
            try {
                counterDao.insert(EventsCountEntity(event))
            } catch (e: SQLiteConstraintException) {
                counterDao.increment(event)
            }
        }
        // The value returned was read before any insert or increment, so the caller never sees
        // this call's own occurrence; an event with no row reads as 0.
        return counter
    }

    suspend fun deleteCounters(ids: List<String>) = counterDao.deleteByIdsSuspend(ids)
}
