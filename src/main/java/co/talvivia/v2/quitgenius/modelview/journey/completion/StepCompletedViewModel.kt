/*
 * Drives the screen shown after a journey step is finished: it shows the step's title and success
 * message, runs any follow-up action, and moves the user to the next step. The init block picks
 * the packs or stages flow from saved state, and each emission refreshes userJourney and
 * currentStep. The two public methods depend on that state, so before the first emission they
 * return false or send Done. startNextSession may wait for one more emission when the target stage
 * is locked, then retries with the lock ignored.
 */
package co.talvivia.v2.quitgenius.modelview.journey.completion

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.usecase.journey.GetUserPacksUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.usecase.rating.RateAppUseCase

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.journey.UserJourney

import logging.Logger
import app.mvvm.BaseViewModel
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class StepCompletedViewModel @Inject constructor(
    private val openStepUseCase: OpenStepUseCase,
    private val rateAppUseCase: RateAppUseCase,
    private val getUserStagesUseCase: GetUserStagesUseCase,
    private val getUserPacksUseCase: GetUserPacksUseCase,
    private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel<ViewModelEvent>() {

    /**
     * Missing arguments fall back to step 0 and the stages flow.
     */
    private val stepId: Int = stateHandle["stepId"] ?: 0
    private val isOptional: Boolean = stateHandle["isOptional"] ?: false
    private lateinit var userJourney: UserJourney
    private lateinit var sourceFlow: Flow<List<Stage>>
    private lateinit var currentStep: Step

    val title = ObservableField<String>()
    val description = ObservableField<String>()

    sealed class ViewEvent: ViewModelEvent {
        class ShowRatingPopup(val shouldRate: Boolean): ViewEvent()
        object OpenDailyReminder: ViewEvent()
        object Done: ViewEvent()
        object Dismiss: ViewEvent()
    }

    init {
        // The same flow is kept so startNextSession can wait on a later emission of it.
        sourceFlow = if (isOptional) getUserPacksUseCase.getPacks() else getUserStagesUseCase.stages
        sourceFlow.onEach { stages ->
            userJourney = UserJourney(stages)
            // If no stage contains stepId, first throws, the catch below logs it, and collection
            // stops, so later updates are ignored.
            val stage = stages.first { stage -> stage.steps.any { it.id == stepId } }
            currentStep = stage.steps.first { it.id == stepId }
            title.set(currentStep.title)
            description.set(currentStep.successMessage)
        }.catch {
            Logger.e(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Returns true only when it sent an event; false means the caller should go on without a
     * follow-up action.
     */
    fun handleCompletionAction(shouldRate: Boolean): Boolean {
        if (!::currentStep.isInitialized) return false
        if(currentStep.completionAction == "ratingPopup") {
            val sharedPrefs = context.getSharedPreferences("rateFeedbackPopuo", Context.MODE_PRIVATE)
            // The popup shows at most once per stepId, and never once the app is flagged as rated.
            if(!sharedPrefs.getBoolean("popupAlreadyDisplayed$stepId", false) &&
                !rateAppUseCase.getRatedFlag()) {
                // The shown flag is written before the event is sent, so repeated calls for this
                // step return false.
                context.getSharedPreferences("rateFeedbackPopuo", Context.MODE_PRIVATE).edit().apply {
                    putBoolean("popupAlreadyDisplayed$stepId", true)
                    apply()
                }
                sendEvent(ViewEvent.ShowRatingPopup(shouldRate))
                return true
            }
        } else if(currentStep.completionAction == "dailyReminderPage") {
            sendEvent(ViewEvent.OpenDailyReminder)
            return true
        }
        return false
    }

    fun startNextSession(ignoreLock: Boolean) {
        try {
            // If userJourney is not loaded yet, this throws, and the outer catch still sends Done.
            var stage = userJourney.stages.first { stage ->
                stage.steps.any { it.id == stepId }
            }
            // The next step is the following one in the same stage, otherwise the first visible
            // step of the next stage. For example, finishing the last step of stage 2 gives stage
            // 3 and its visibleSteps[0]. When no stage follows, nextStep is null.
            val nextStep = if(stage.hasFollowingStep(currentStep)) {
                stage.getFollowingStep(currentStep)
            } else if(userJourney.hasFollowingStage(stage)) {
                val followingStage = userJourney.getFollowingStage(stage)!!
                // The stage is reassigned so the lock check and openStep both use the stage the
                // next step belongs to.
                stage = followingStage
                followingStage.visibleSteps[0]
            } else {
                null
            }
            if (stage.isLocked && !ignoreLock) {
                viewModelScope.launch {
                    try {
                        // The update, the error and the 10-second timeout each end in
                        // startNextSession(true), so the user always moves on, at worst without
                        // the lock being lifted.
                        withTimeout(10_000L) {
                            // Waits for the next update of the stages, then retries without the lock check
                            sourceFlow.drop(1)
                                .take(1)
                                .onStart {
                                    setState(BaseViewModel2.State.Loading)
                                }
                                .catch {
                                    Logger.e(it)
                                    setState(BaseViewModel2.State.Idle)
                                    startNextSession(true)
                                }
                                .collect {
                                    setState(BaseViewModel2.State.Idle)
                                    startNextSession(true)
                                }
                        }
                    } catch (e: TimeoutCancellationException) {
                        setState(BaseViewModel2.State.Idle)
                        startNextSession(true)
                    }
                }
            } else {
                if (nextStep != null) {
                    // When there is no next step, nothing is opened and the screen just finishes.
                    openStepUseCase.openStep(OpenStepUseCase.Params(context, stage, nextStep, false))
                }
                sendEvent(ViewEvent.Done)
            }
        } catch (e: Exception) {
            // Any failure, such as an empty visibleSteps list, still closes the screen with Done.
            Logger.e(e)
            sendEvent(ViewEvent.Done)
        }
    }

    companion object
}
