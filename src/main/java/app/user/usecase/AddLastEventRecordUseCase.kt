/*
 * Inserts one sync item row through the database's record DAO, carrying the current time in epoch
 * milliseconds as a string.
 */
package app.user.usecase

import app.async.InsertResult
import app.entity.SyncItemEntity
import app.usecase.FlowUseCase
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import java.util.Date
import javax.inject.Inject

class AddLastEventRecordUseCase @Inject constructor(
    quitGeniusDatabase: QuitGeniusDatabase,
) :
    FlowUseCase<InsertResult, NoParams>() {

    private val recordDao = quitGeniusDatabase.recordDao
    /**
     * Each call builds a fresh entity, so the stored time string is taken at the moment of the
     * call.
     */
    fun insertRecord(input: NoParams): InsertResult =
        recordDao.insert(SyncItemEntity(12, 0, Date().time.toString()))

}
