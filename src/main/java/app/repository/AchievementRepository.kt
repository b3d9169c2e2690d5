/*
 * Fetches health achievements once, flattens them into one list, and caches that list; later calls
 * read the cache until clearCache empties it. A mutex keeps concurrent callers from fetching at
 * the same time.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.stats.Achievement
import app.network.QuitGeniusApi
import app.collection.ItemList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex

@Singleton
class AchievementRepository @Inject constructor(
    val api: QuitGeniusApi,
    val cache: ItemList<Achievement>
) {

    val mutex = Mutex()

    suspend fun getAll(): List<Achievement> {
        mutex.lock()
        if (!cache.isEmpty()) {
            mutex.unlock()
            return cache.items
        }

        // A failed request counts as no achievements instead of throwing.
        val achievements = runCatching { api.getHealthAchievements() }.getOrDefault(emptyList())

        // Each category's entries are tagged with that category, and time is multiplied by 1000
        // then converted to Long, so a time of 2 becomes 2000.
        cache.replaceItems(achievements.map { data ->
            data.achievements.map { achievement ->
                Achievement(
                    achievement.title,
                    achievement.description,
                    (1000 * achievement.time).toLong(),
                    data.category
                )
            }
        }.flatten())
        mutex.unlock()

        return cache.items
    }

    fun clearCache() = cache.clear()

    object AchievementMapper
}
