package app.repository

import kotlinx.coroutines.CoroutineDispatcher
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject
import javax.inject.Singleton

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
}
