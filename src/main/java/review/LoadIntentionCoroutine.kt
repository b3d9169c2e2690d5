/*
 * A suspending function object that calls getIntentionUseCase with false and writes the result
 * straight into intentionState; the completion argument is accepted and ignored.
 */
package review

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the current intention (from the cache when there is one) into the review screen's state.
 */
class LoadIntentionCoroutine(
    private val viewModel: IntentionReviewProgressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.intentionState.value = viewModel.getIntentionUseCase(false)
    }
}
