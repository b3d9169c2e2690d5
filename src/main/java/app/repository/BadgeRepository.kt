/*
 * Fetches badges from the API once and serves later calls from an in-memory list, using a mutex so
 * concurrent callers wait while the first fetch fills the cache. On a network error, the error is
 * logged and an empty badge list is stored instead of the call throwing.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.badges.APIBadgesResponse
import co.talvivia.v2.quitgenius.model.stats.Badge
import app.collection.ItemList
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import app.network.QuitGeniusApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class BadgeRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val cache: ItemList<Badge>,
) {
    private val mutex = Mutex()

    internal object BadgeMapper {

    }

    /**
     * Returns the first badge, and first() throws NoSuchElementException when the list is empty.
     */
    suspend fun get(): Badge {
        return getAll().first()
    }

    suspend fun getAll(): List<Badge> {
        mutex.lock()
        if (!cache.isEmpty()) {
            mutex.unlock()
            return cache.toList()
        }
        val response: APIBadgesResponse = try {
            quitGeniusApi.getBadges()
        } catch (error: Throwable) {
            Logger.log(error)
            APIBadgesResponse(false, emptyList())
        }
        cache.replaceItems(response.badges?.map { Badge(
            it.name ?: "",
            it.description ?: "",
            it.imageLocation ?: "",
            it.progress?.roundToInt() ?: 0,
            it.isComplete ?: false
        ) } ?: emptyList())
        mutex.unlock()
        return cache.toList()
    }

    fun clear() = cache.clear()
}
