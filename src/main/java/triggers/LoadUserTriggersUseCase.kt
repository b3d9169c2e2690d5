package triggers

import aq.o_2
import app.data.dao.SyncItemDao
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import usecase.FlowUseCase
import javax.inject.Inject

/**
 * Exposes the repository and the sync DAO so helper callables can reach them; the DAO is taken
 * from the database once, at construction.
 */
class LoadUserTriggersUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository,
    quitGeniusDatabase: QuitGeniusDatabase,
) : FlowUseCase<o_2<List<UserTrigger>>, Any>() {
    val repository: UserTriggerRepository = userTriggerRepository
    val dao: SyncItemDao = quitGeniusDatabase.syncItemDao()
}
