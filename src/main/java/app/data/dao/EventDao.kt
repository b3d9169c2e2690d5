/*
 * Keeps one optional EventsLastRecordedEntity. It is read as a Flow that may emit null, written
 * with a suspend insert and cleared synchronously.
 */
package app.data.dao

import app.entity.EventsLastRecordedEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the last-recorded event times (QuitGeniusDatabase.getReminderDao()); implemented by
 * EventRecordDao.
 */
interface EventDao {
    fun deleteAll()

    fun get(): Flow<EventsLastRecordedEntity?>

    suspend fun insert(eventEntity: EventsLastRecordedEntity)
}
