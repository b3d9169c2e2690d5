package co.talvivia.v2.quitgenius.view.intention.review

import app.mvvm.BaseViewModel2
import app.intention2.GetIntentionUseCase
import app.intention2.SetReviewIntentionUseCase

internal suspend fun IntentionReviewProgressViewModel.doContinue() {
    sendEvent(BaseViewModel2.UiEvent.ButtonClickedEvent)

    // The cast throws unless the state is Found. A null intention id becomes the string "null".
    val stateValue = intentionState.value as GetIntentionUseCase.GetIntentionResult.IntentionSet
    val success = setReviewIntentionUseCase.get(
        SetReviewIntentionUseCase.ReviewIntentionInput(
            stateValue.intention?.id.toString(),
            summaryText.value.toString()
        )
    )

    // On failure only an error event is emitted and the screen stays open.
    return if (!success) {
        sendEvent(BaseViewModel2.UiEvent.ErrorEvent)
    } else emit(IntentionReviewProgressViewModel.Event.Finish)
}
