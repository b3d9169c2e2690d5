/*
 * Inserts achievement count rows, clears them all, and counts unlocked ones for a category. The
 * category may be null, and so may the count.
 */
package app.data.dao

import app.entity.AchievementCountEntity

/**
 * Room DAO of the AchievementCount table (QuitGeniusDatabase.getEntryDao()); implemented by
 * AchievementCountDaoImpl.
 */
interface AchievementDao {
    fun insert(countEntity: AchievementCountEntity)

    fun deleteAll()

    fun getUnlockedCount(category: String?): Int?
}
