package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import kotlinx.coroutines.launch
import app.intention2.SetIntentionUseCase

// Logs and saves the intention; resets the button on error, otherwise shows the completion message.
internal suspend fun IntentionSummaryViewModel.saveIntentionInternal() {
    // Tells the button the click was taken before any work starts.
    emit(BaseViewModel2.ButtonEvent.ButtonClickedEvent)

    // Only the text length is sent to analytics, never the text itself.
    val props = mapOf(
        "TimeFrame" to timeFrame.value.toString(),
        "IntentionCharacterLength" to intentionText.value.length.toString())
    val event = when {
        isEdited.value -> AnalyticsEvent.IntentionEdited
        else -> AnalyticsEvent.IntentionSet
    }

    analyticsService.logEvent(
        event,
        props
    )

    // Runs in its own coroutine, so saving does not wait for it.
    viewModelScope.launch {
        IntentionActionRecorderImpl(
            this@saveIntentionInternal
        )
    }

    val result = setIntentionUseCase.get(
        SetIntentionUseCase.SetIntentionInput(
            intentionText.value,
            intentionQuitTime = timeFrame.value.toInt()
        )
    )
    // On Error the button is reset so the user can retry; any other result shows the message and
    // completes.
    when (result) {
        SetIntentionUseCase.SetIntentionResult.Error -> emit(BaseViewModel2.ButtonEvent.ResetButton)
        else -> {
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.intention_complete_message))
            emitEvent(IntentionSummaryViewModel.Event.Completed)
        }
    }
}
