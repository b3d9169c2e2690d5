package triggers

import aq.o_2
import app.repository.UserTriggerRepository
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import usecase.FlowUseCase
import usecase.NoParams
import javax.inject.Inject

/**
 * Takes no parameters and only exposes the repository; results are wrapped in o_2.
 */
class UserTriggerListUseCase @Inject constructor(
    userTriggerRepository: UserTriggerRepository
) : FlowUseCase<o_2<List<UserTrigger>>, NoParams>() {
    val repository: UserTriggerRepository = userTriggerRepository
}
