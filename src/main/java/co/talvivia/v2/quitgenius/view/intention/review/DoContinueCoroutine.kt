/*
 * Sends the user's intention review and turns the result into either screen state or navigation.
 * doContinue marks the click, reads the loaded intention, submits its id with the summary text,
 * then shows an error or emits Finish. DoContinueCoroutine wraps that call as a suspend lambda and
 * ignores its scope.
 */
package co.talvivia.v2.quitgenius.view.intention.review

import app.mvvm.BaseViewModel2
import app.intention2.GetIntentionUseCase
import app.intention2.SetReviewIntentionUseCase
import kotlinx.coroutines.CoroutineScope

internal suspend fun IntentionReviewProgressViewModel.doContinue() {
    updateState(BaseViewModel2.ViewState.ButtonClickedEvent)

    // The cast throws unless the state already holds a loaded intention.
    val stateValue = intentionState.value as GetIntentionUseCase.GetIntentionResult.IntentionSet
    val success = setReviewIntentionUseCase.get(
        SetReviewIntentionUseCase.ReviewIntentionInput(
            stateValue.intention?.id.toString(),
            summaryText.value?.toString() ?: ""
        )
    )

    return if (!success) {
        updateState(BaseViewModel2.ViewState.Error())
    } else emitEvent(IntentionReviewProgressViewModel.Event.Finish)
}

/**
 * The continue button's coroutine body: sends the chosen review for the loaded intention.
 */
class DoContinueCoroutine(
    private val viewModel: IntentionReviewProgressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.doContinue()
}
