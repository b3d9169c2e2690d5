package triggers

import co.talvivia.v2.quitgenius.model.user.UserTrigger
import nq.n_2

/**
 * Wraps the list unchanged in n_2; an empty list stays empty.
 */
class WrapListResultMapper : (List<UserTrigger>) -> n_2<List<UserTrigger>> {
    override fun invoke(t: List<UserTrigger>): n_2<List<UserTrigger>> = n_2(t)
}
