package app.exercise.card

import co.talvivia.v2.quitgenius.model.user.UserTrigger
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel

/**
 * Matches a UserTrigger whose title equals the view model's title. The title is read on each call
 * and compared with Kotlin's null-aware ==.
 */
class SameTitlePredicate(private val viewModel: RateTriggerViewModel) : (UserTrigger) -> Boolean {
    override fun invoke(p1: UserTrigger): Boolean = p1.title == viewModel.title
}
