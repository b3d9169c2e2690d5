/*
 * Holds the trigger repository and a sync-item DAO taken from the database once, at construction.
 * It takes any input and yields a Single list of triggers.
 */
package triggers

import io.reactivex.rxjava3.core.Single
import app.data.dao.SyncItemDao
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import app.usecase.FlowUseCase
import javax.inject.Inject

class LoadUserTriggersUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository,
    quitGeniusDatabase: QuitGeniusDatabase,
) : FlowUseCase<Single<List<UserTrigger>>, Any>() {
    val repository: UserTriggerRepository = userTriggerRepository
    val dao: SyncItemDao = quitGeniusDatabase.syncItemDao()
}
