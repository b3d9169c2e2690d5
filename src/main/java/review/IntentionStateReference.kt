/*
 * Observer that acts only on the IntentionSet result; any other result leaves the previous title
 * and description on screen.
 */
package review

import androidx.lifecycle.Observer
import app.intention2.GetIntentionUseCase
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressFragment

/**
 * Shows the loaded intention on the review screen: its text as the title and the date it runs
 * until as the description.
 */
class IntentionStateReference(
    private val fragment: IntentionReviewProgressFragment
) : Observer<GetIntentionUseCase.GetIntentionResult> {
    override fun onChanged(value: GetIntentionUseCase.GetIntentionResult) {
        if (value is GetIntentionUseCase.GetIntentionResult.IntentionSet) {
            // The name is wrapped in literal double quotes, so a name of Walk daily shows as "Walk
            // daily".
            fragment.binding.titleView.text = "\"${value.intention.intentionName}\""
            // The description text comes entirely from asFormattedString on the intention.
            fragment.binding.descriptionView.text = value.intention.asFormattedString()
        }
    }
}
