/*
 * Exposes the repository's trigger list as a Single for callers that pass no parameters.
 */
package triggers

import io.reactivex.rxjava3.core.Single
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import app.usecase.FlowUseCase
import app.usecase.NoParams
import javax.inject.Inject

class UserTriggerListUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository
) : FlowUseCase<Single<List<UserTrigger>>, NoParams>() {
    val repository: UserTriggerRepository = userTriggerRepository

    /**
     * Custom getter, so each read calls loadTriggers again rather than reusing one Single.
     */
    val triggers: Single<List<UserTrigger>>
        get() = repository.loadTriggers()
}
