/*
 * Holds no logic: it exposes the injected repository as given and a SyncItemDao fetched once from
 * the database at construction, so every use of this instance shares that dao.
 */
package triggers

import app.data.dao.SyncItemDao
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import javax.inject.Inject

/**
 * Adds a trigger the user typed; exposes the repository, whose add and reload the caller joins,
 * and the sync queue the new list goes into.
 */
class AddUserTriggersUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository,
    quitGeniusDatabase: QuitGeniusDatabase,
) {
    val repository: UserTriggerRepository = userTriggerRepository
    val dao: SyncItemDao = quitGeniusDatabase.syncItemDao()
}
