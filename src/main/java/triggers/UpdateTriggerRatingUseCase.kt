/*
 * Rating-update use case whose repository and DAO are used by the rating mapper, reset and save
 * actions. It yields a Single of Boolean.
 */
package triggers

import io.reactivex.rxjava3.core.Single
import app.data.dao.SyncItemDao
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import app.usecase.FlowUseCase
import javax.inject.Inject

class UpdateTriggerRatingUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository,
    quitGeniusDatabase: QuitGeniusDatabase,
) : FlowUseCase<Single<Boolean>, UpdateTriggerRatingUseCase.Params>() {
    val repository: UserTriggerRepository = userTriggerRepository
    val dao: SyncItemDao = quitGeniusDatabase.syncItemDao()

    /**
     * title picks triggers by exact match, and newRating is the value appended.
     */
    data class Params(
        val title: String,
        val newRating: Int,
    )
}
