/*
 * Maps each IntentionUpdate state to the Android string resource id held in titleRes, so the state
 * can be shown as text.
 */
package co.talvivia.v2.quitgenius.model.bellaVio

import co.talvivia.v2.quitgenius.R

data class IntentionUpdateContent(val titleRes: Int) {

    companion object {
        /**
         * The when has no else branch and covers all three states, so adding a state breaks
         * compilation until it is mapped here.
         */
        fun fromIntentionUpdate(intentionUpdate: IntentionUpdate): IntentionUpdateContent {
            return when (intentionUpdate) {
                IntentionUpdate.NotStarted -> IntentionUpdateContent(R.string.care_update_intention_review_options_not_started)
                IntentionUpdate.GuidanceNeeded -> IntentionUpdateContent(R.string.care_update_intention_review_options_guidance)
                IntentionUpdate.GoodProgress -> IntentionUpdateContent(R.string.care_update_intention_review_options_progress)
            }
        }
    }
}
