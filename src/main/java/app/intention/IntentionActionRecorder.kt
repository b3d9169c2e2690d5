/*
 * Runs the view model's save-user-action use case once with no parameters, suspending until it
 * returns.
 */
package app.intention

import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel
import app.usecase.NoParams
import kotlinx.coroutines.CoroutineScope

class IntentionActionRecorder(
    private val viewModel: IntentionSummaryViewModel
) {
    suspend fun recordAction(scope: CoroutineScope) {
        viewModel.saveUserActionUseCase.get(NoParams)
    }
}
