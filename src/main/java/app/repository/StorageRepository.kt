package app.repository

import kotlinx.coroutines.CoroutineDispatcher
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * One instance per component, so dao is read from the database once.
 */
@Singleton
class StorageRepository @Inject constructor(
    database: QuitGeniusDatabase,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Only the reminder DAO of the database is exposed.
     */
    val dao = database.reminderDao

    /**
     * The time the last event was recorded, or null when none was or the read fails.
     */
    fun getEventLastRecordedFlow(): Flow<Long?> =
        EventLastRecordedFlow(dao.get()).catch { EventLastRecordedFetch()(this, it) }.flowOn(ioDispatcher)
}
