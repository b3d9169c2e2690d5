/*
 * Matches a trigger whose title equals the requested title exactly, case included.
 */
package triggers

import co.talvivia.v2.quitgenius.model.user.UserTrigger

class TitleMatchPredicate(val params: UpdateTriggerRatingUseCase.Params) :
    (UserTrigger) -> kotlin.Boolean {
    override fun invoke(item: UserTrigger) = item.title == params.title
}
