/*
 * Backs a journey stage screen that either introduces a stage or follows its completion, chosen by
 * a flag in saved state. The init block collects the user's stages and keeps them as a
 * UserJourney. It also keeps the stage whose id matches the saved one, and shows loading until the
 * first emission. On continue, the view model opens the first step of this stage (intro) or of the
 * stage after it, then sends a Close event. Until a matching stage has arrived, continue only
 * closes the screen.
 */
package co.talvivia.v2.quitgenius.modelview.journey.completion

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger

class StageContextViewModel @Inject constructor(
    getUserStagesUseCase: GetUserStagesUseCase,
    private val openStepUseCase: OpenStepUseCase,
    private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    lateinit var journey:UserJourney
    val stageId: Int by lazy {
        // A missing or non-Int saved value falls back to -1. The value is lazy, so it is read on
        // first use, normally inside the stages flow below.
        requireNotNull(stateHandle.get<Any>(STAGE_ID) as? Int ?: -1) { STAGE_ID }
    }

    val isIntro: Boolean by lazy {
        // A missing or non-Boolean saved value makes the screen behave as an intro.
        requireNotNull(stateHandle.get<Any>(IS_INTRO) as? Boolean ?: true) { IS_INTRO }
    }
    lateinit var stage:Stage
    val buttonText = ObservableInt(R.string.continueText)
    val isLoading = ObservableBoolean(false)

    init {
        // The first catch logs failures from the source or from building the journey and clears
        // loading. An emission with no stage whose id matches is dropped, so the stage field stays
        // uninitialized. The last catch swallows failures from the later steps.
        getUserStagesUseCase.stages
            .onStart { isLoading.set(true) }
            .onEach { isLoading.set(false) }
            // keep the journey for looking up the following stage
            .map { stages -> UserJourney(stages).also { journey = it } }
            .catch { Logger.logError(it); isLoading.set(false) }
            .mapNotNull { userJourney -> userJourney.stages.find { it.id == stageId } }
            .onEach { stage -> this.stage = stage }
            .catch { }
            .launchIn(viewModelScope)

    }

    /**
     * Before the stages flow has emitted a matching stage (or after it failed), the screen just
     * closes.
     */
    fun onContinueClick(view: View) {
        if (!::stage.isInitialized) return doClose(view)
        if (isIntro) {
            // first() throws if the stage has no steps.
            val step= stage.steps.first()
            openStepUseCase.openStep(OpenStepUseCase.Params(context, stage, step,true))
            doClose(view)
        } else {
            // With no following stage, no step is opened and the screen only closes.
            val followingStage=journey.getFollowingStage(stage)
            if(followingStage!=null){
                val step = followingStage.steps.first()
                openStepUseCase.openStep(OpenStepUseCase.Params(context, followingStage, step,false))
            }
            doClose(view)
        }
    }

    fun doClose(view: View) {
        sendEvent(Event.Close)
    }

    sealed class Event : ViewModelEvent {
        object Close : Event()
        class OpenUrl(val url: String) : Event()
    }

    companion object {
        const val STAGE_ID = "stageId"
        const val IS_INTRO = "isIntro"
    }
}
