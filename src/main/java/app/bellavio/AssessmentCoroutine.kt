/*
 * Implements a suspend function type, so the submit can be passed wherever a coroutine block is
 * expected; invoke ignores the scope and runs DoContinueAction for the view model.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The care update's submit with the assessment on: saves the chosen mood, then checks whether the
 * current intention is due for review.
 */
class AssessmentCoroutine(
    private val viewModel: BellaVioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DoContinueAction(viewModel).run()
}
