/*
 * Stores an achievement category's unlocked count in the local database through the entry DAO, and
 * returns NoParams.
 */
package stats.paging

import app.usecase.NoParams
import app.usecase.UseCase
import app.entity.AchievementCountEntity
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject

class StatsPagingSource @Inject constructor(database: QuitGeniusDatabase): UseCase<NoParams, Any>() {
    private val dao = database.getEntryDao()

    /**
     * The params value must be a Pair of String and Int; any other shape throws a
     * ClassCastException before anything is stored.
     */
    override suspend fun get(params: Any): NoParams =
        (params as Pair<*, *>).let { invoke(it.first as String, it.second as Int) }

    /**
     * Stores the unlocked count of the category.
     */
    suspend operator fun invoke(category: String, unlockedCount: Int): NoParams {
        dao.insert(AchievementCountEntity(category, unlockedCount))
        return NoParams
    }
}
