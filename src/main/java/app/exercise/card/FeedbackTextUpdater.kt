/*
 * Picks the feedback string for messageRes by comparing a new rating p1 with the view model's
 * selectedRating. It does nothing while selectedRating is null.
 */
package app.exercise.card

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel

class FeedbackTextUpdater(private val receiver: RateTriggerViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.selectedRating?.let {
            val selectedRating = it.toInt()
            val messageRes = receiver.messageRes
            messageRes.set(
                when {
                    // With selectedRating 7, p1 of 8 gives worse and 7 gives equal. A p1 of 5
                    // gives better, and 2 gives solved, since any lower value of 3 or less counts
                    // as solved.
                    selectedRating < p1 -> R.string.exposure_trigger_worse
                    selectedRating == p1 -> R.string.exposure_trigger_equal
                    p1 in 4..(selectedRating - 1) -> R.string.exposure_trigger_better
                    selectedRating > p1 && p1 <= 3 -> R.string.exposure_trigger_solved
                    else -> R.string.exposure_trigger_equal
                }
            )
        }
    }
}
