package stats.paging

import app.usecase.UseCase
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject

/**
 * Holds the entry DAO.
 */
class CountPagingSource @Inject constructor(database: QuitGeniusDatabase): UseCase<Int, Any>() {
    private val dao = database.getEntryDao()

    /**
     * The stored unlocked count of the category (a String), 0 when none is stored.
     */
    override suspend fun get(params: Any): Int = dao.getUnlockedCount(params as? String) ?: 0
}
