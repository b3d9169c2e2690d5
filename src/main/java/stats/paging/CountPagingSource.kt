package stats.paging

import app.usecase.UseCase
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject

/**
 * Holds the entry DAO.
 */
class CountPagingSource @Inject constructor(database: QuitGeniusDatabase): UseCase<Int, Any>() {
    private val dao = database.getEntryDao()
}
