package stats.paging

import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject

/**
 * Holds the entry DAO; takes no parameters.
 */
class StatsPagingSource @Inject constructor(database: QuitGeniusDatabase): UseCase<NoParams, Any>() {
    private val dao = database.getEntryDao()
}
