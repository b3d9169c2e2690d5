/*
 * Per-event counters keyed by an event id string. The interface reads a single count, which may be
 * null, inserts and increments rows, and deletes a set of ids either by suspending or through a
 * lazy Completable.
 */
package app.data.dao

import app.entity.EventsCountEntity
import io.reactivex.Completable

/**
 * Room DAO of the per-event counters in EventsCount (QuitGeniusDatabase.getSettingsDao());
 * implemented by EventsCountDaoImpl.
 */
interface AchievementCountDao {
    fun getCount(eventId: String): Int?

    suspend fun deleteByIdsSuspend(eventIds: List<String>)

    fun deleteByKeys(eventIds: List<String>): Completable

    fun insert(eventsCount: EventsCountEntity)

    fun increment(eventId: String)
}
