/*
 * Posts ReviewIntentionEvent while the current intention is still running. It posts FinishEvent
 * once that intention has reached its end, or when the result is anything other than IntentionSet.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import app.intention2.GetIntentionUseCase
import java.util.Calendar

internal class ReviewIntentionCheck(private val viewModel: BellaVioViewModel) {

    suspend operator fun invoke() {
        when (val result = viewModel.getIntentionUseCase.get(true)) {
            is GetIntentionUseCase.GetIntentionResult.IntentionSet -> {
                // Midnight of the creation day plus the intention's duration in days
                val expirationDate = Calendar.getInstance().apply {
                    time = result.intention.dateCreated
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    // Example: an intention created on day 1 at 15:30 with a duration of 7 ends at
                    // midnight starting day 8.
                    add(Calendar.DAY_OF_YEAR, result.intention.duration)
                }
                // A deadline equal to the current instant already counts as reached.
                if (expirationDate.time <= Calendar.getInstance().time) {
                    viewModel.postEvent(BellaVioViewModel.BellaVioEvent.FinishEvent)
                } else {
                    viewModel.postEvent(BellaVioViewModel.BellaVioEvent.ReviewIntentionEvent)
                }
            }

            else -> viewModel.postEvent(
                BellaVioViewModel.BellaVioEvent.FinishEvent
            )
        }
    }
}
