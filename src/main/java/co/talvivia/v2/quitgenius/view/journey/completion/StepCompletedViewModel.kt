/*
 * Drives the screen shown after a journey step is finished. On creation it picks a stage source,
 * passes each emission to UpdateStateAdapter and records a user action. A next-button click either
 * sends PacingContinueEvent, or runs a completion action (rating popup or daily reminder), or else
 * opens the following step through startNextSession. Results reach the screen as Event values
 * through sendEvent, and per-step flags for the popup and the pacing screen persist in
 * SharedPreferences.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import app.journey.completion2.ErrorHandlerCoroutine
import app.journey.completion2.UpdateStateAdapter
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import app.usecase.journey.GetUserPacksUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.Logger
import app.push.RatingSubmitUseCase
import app.usecase.NoParams
import app.user.usecase.SaveUserActionUseCase
import javax.inject.Inject

/**
 *  View model for Finish activity screen
 *  Allow to open the next session and receive its opening status
 */
class StepCompletedViewModel @Inject constructor(
    private val openStepUseCase: OpenStepUseCase,
    val rateAppUseCase: RatingSubmitUseCase,
    getUserStagesUseCase: GetUserStagesUseCase,
    getUserPacksUseCase: GetUserPacksUseCase,
    private val saveUserActionUseCase: SaveUserActionUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    val context: Context,
    private val sharedPreferences: SharedPreferences,
    stateHandle: SavedStateHandle
) : BaseViewModel<ViewModelEvent>() {

    val titleText = ObservableField<String>()
    val bodyText = ObservableField<String>()
    /**
     * Read from saved state under "stepId" and falls back to 0 when absent, so startNextSession
     * then finds a stage only if some step has id 0.
     */
    val stepId: Int = stateHandle.get<Int>("stepId") ?: DEFAULT_VALUE
    lateinit var sourceFlow: StateFlow<List<Stage>>

    init {
        // Only an explicit true for "isOptional" selects packs; a missing or false value uses
        // stages. startNextSession collects this same flow again while it waits on a locked stage.
        sourceFlow =
            if (stateHandle.get<Boolean>("isOptional") == true) {
                getUserPacksUseCase.getPacks()
            } else {
                getUserStagesUseCase.stages
            }
        // Errors thrown upstream or inside UpdateStateAdapter go to ErrorHandlerCoroutine, and
        // collection lasts as long as viewModelScope.
        sourceFlow.onEach(UpdateStateAdapter(this))
            .catch(ErrorHandlerCoroutine())
            .launchIn(viewModelScope)
    }

    /**
     * Evaluated once at construction, so a later change to CBT_PACING does not change the label of
     * an existing view model.
     */
    val nextButtonText =
        if (featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING)) {
            context.getString(R.string.continueText)
        } else {
            context.getString(R.string.step_complete_next_session)
        }

    init {
        // Runs concurrently with the rest of construction, and nothing here waits for it.
        viewModelScope.launch {
            saveUserActionUseCase(NoParams)
        }
    }

    /**
     * Neither currentStep nor userJourney is assigned here. handleCompletionAction checks
     * currentStep first, while startNextSession relies on its catch to turn an unassigned value
     * into FinishEvent.
     */
    lateinit var currentStep: Step

    lateinit var userJourney: UserJourney

    /**
     * The view argument is not used. Pacing takes priority over completion actions; without
     * pacing, the next session is opened only when no completion action sent an event.
     */
    fun onNextClicked(view: View) {
        if (featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING)) {
            sendEvent(Event.PacingContinueEvent)
        } else if (!handleCompletionAction(false)) {
            startNextSession(false)
        }
    }

    /**
     * Returns true exactly when it sent an event, which tells the caller that the next move is
     * handled elsewhere.
     */
    fun handleCompletionAction(isPacing: Boolean): Boolean {
        if (!this::currentStep.isInitialized) return false
        when (currentStep.completionAction) {
            "ratingPopup" -> {
                // The popup appears at most once per step and never after "rated" is true; for
                // example, stepId 5 checks and sets "popupAlreadyDisplayed5". The flag is written
                // before the event is sent, so a second click returns false and falls through to
                // the next session.
                return if (!sharedPreferences.getBoolean("popupAlreadyDisplayed$stepId", false) &&
                    !sharedPreferences.getBoolean("rated", false)
                ) {
                    sharedPreferences.edit()
                        .apply { putBoolean("popupAlreadyDisplayed$stepId", true); apply() }
                    sendEvent(Event.RatingPopupEvent(isPacing))
                    true
                } else {
                    false
                }
            }
            "dailyReminderPage" -> {
                // Sent on every call, because no stored flag limits it.
                sendEvent(Event.DailyReminderEvent)
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * The pacing screen counts as seen once it has been shown for the step; the first call marks
     * it seen.
     */
    fun hasSeenPacingCompleteScreen(stepId: Int): Boolean {
        // Returns the value stored before this call: false on the first call for a step and true
        // on every later one.
        val seen = sharedPreferences.getBoolean("pacingCompleteSeen$stepId", false)
        if (!seen) {
            sharedPreferences.edit().apply { putBoolean("pacingCompleteSeen$stepId", true); apply() }
        }
        return seen
    }

    fun startNextSession(forceStart: Boolean) {
        try {
            // Throws NoSuchElementException if no stage holds stepId, and the outer catch then
            // just finishes.
            val stage = userJourney.stages.first { stage ->
                stage.steps.any { it.id == stepId }
            }
            val step = currentStep
            var nextStep: Step? = null
            var nextStage: Stage = stage
            // The next step is the following one in the same stage, or else the first visible step
            // of the following stage. If neither exists, nextStep stays null and only FinishEvent
            // is sent.
            if (stage.hasFollowingStep(step)) {
                nextStep = stage.getFollowingStep(step)
            } else if (userJourney.hasFollowingStage(stage)) {
                nextStage = userJourney.getFollowingStage(stage)!!
                nextStep = nextStage.visibleSteps[0]
            }
            // forceStart skips this branch, so each retry below opens the step or finishes instead
            // of waiting again.
            if (nextStage.isLocked && !forceStart) {
                Logger.debug(
                    "Next Stage is locked, waiting 10secs to receive customisations...",
                    null
                )
                viewModelScope.launch {
                    try {
                        // Only the first emission is taken, and it calls startNextSession(true)
                        // once.
                        withTimeout(10000L) {
                            // Shows Loading while waiting; every exit path (a value, an error or
                            // the timeout) sets Idle and retries with forceStart true.
                            sourceFlow.map { it }
                                .take(1)
                                .onCompletion { }
                                .onStart { updateState(BaseViewModel2.ViewState.Loading) }
                                .catch {
                                    Logger.error(it)
                                    updateState(BaseViewModel2.ViewState.Idle)
                                    startNextSession(true)
                                }
                                .collect {
                                    updateState(BaseViewModel2.ViewState.Idle)
                                    startNextSession(true)
                                }
                        }
                    } catch (e: TimeoutCancellationException) {
                        Logger.debug("Customisation not received within 10secs", null)
                        updateState(BaseViewModel2.ViewState.Idle)
                        startNextSession(true)
                    }
                }
            } else {
                if (nextStep != null) {
                    openStepUseCase.openStep(
                        OpenStepUseCase.Params(context, nextStage, nextStep!!, false)
                    )
                }
                // Sent whether or not a step was opened.
                sendEvent(Event.FinishEvent)
            }
        } catch (e: Exception) {
            // Any failure, including an empty visibleSteps list or a null following stage, ends
            // the screen instead of crashing.
            Logger.error(e)
            sendEvent(Event.FinishEvent)
        }
    }

    sealed class Event : ViewModelEvent {
        /**
         * showRating carries the isPacing value passed to handleCompletionAction.
         */
        class RatingPopupEvent(val showRating: Boolean) : Event()
        object FinishEvent : Event()
        object LoadingEvent : Event()
        object DailyReminderEvent : Event()
        object PacingContinueEvent : Event()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
