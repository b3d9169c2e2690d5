/*
 * Saves the user's intention from the summary screen. The extension function runs four steps in
 * order: it logs analytics, records the action in the background, calls the use case and then
 * reports the outcome. The class wraps that function so it can be started under a given
 * continuation.
 */
package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import kotlinx.coroutines.launch
import app.intention2.SetIntentionUseCase
import app.intention.IntentionActionRecorder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Logs and saves the intention; resets the button on error, otherwise shows the completion message.
internal suspend fun IntentionSummaryViewModel.saveIntentionInternal() {
    // The view moves into its button-clicked state before any work starts; only the Error branch
    // below returns it to Content.
    updateState(BaseViewModel2.ViewState.ButtonClickedEvent)

    // Both analytics values are sent as strings, so an intention of 12 characters gives
    // IntentionCharacterLength "12".
    val props = mapOf(
        "TimeFrame" to dayChosen.toString(),
        "IntentionCharacterLength" to intention.length.toString())
    // Editing an existing intention is logged as IntentionEdited; anything else is logged as
    // IntentionSet.
    val event = when {
        isEditingIntention -> AnalyticsEvent.IntentionEdited
        else -> AnalyticsEvent.IntentionSet
    }

    analyticsService.logEvent(
        event,
        props
    )

    // Recording runs in its own coroutine on viewModelScope, so the save below does not wait for
    // it.
    viewModelScope.launch {
        IntentionActionRecorder(
            this@saveIntentionInternal
        ).recordAction(this)
    }

    val result = setIntentionUseCase.get(
        SetIntentionUseCase.SetIntentionInput(
            intention,
            intentionQuitTime = dayChosen
        )
    )
    // Only Error is handled specially; any other result counts as success, shows the completion
    // message app-wide and emits Completed.
    when (result) {
        SetIntentionUseCase.SetIntentionResult.Error -> updateState(BaseViewModel2.ViewState.Content)
        else -> {
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.intention_complete_message))
            emitEvent(IntentionSummaryViewModel.Event.Completed)
        }
    }
}

/**
 * The save button's coroutine body: runs [saveIntentionInternal] for the view model in the scope
 * it is launched in.
 */
class SaveIntentionCoroutine(
    private val viewModel: IntentionSummaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns what startCoroutineUninterceptedOrReturn gives: COROUTINE_SUSPENDED if the save
     * suspends, otherwise its finished result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.saveIntentionInternal() }.startCoroutineUninterceptedOrReturn(continuation)
}
