/*
 * Appends a rating stamped with the current time to a copy of the trigger, saves that copy through
 * the use case's repository and returns the save result as an Observable.
 */
package triggers

import co.talvivia.v2.quitgenius.model.user.UserTrigger
import java.util.Date

class AddRatingMapper(
    val params: UpdateTriggerRatingUseCase.Params,
    val useCase: UpdateTriggerRatingUseCase
) : (UserTrigger) -> Any {
    override fun invoke(userTrigger: UserTrigger): Any {
        val copy = userTrigger.copy()
        // Null ratings count as empty, so a first rating yields a one-item list.
        copy.ratings =
            copy.ratings.orEmpty()
                .toMutableList()
                .apply {
                    add(UserTrigger.Rating(value = params.newRating, created = Date()))
                }
        val saved = useCase.repository.saveTrigger(copy)
        // Prefer the result's own conversion when it offers one
        return saved.toObservable()
    }
}
