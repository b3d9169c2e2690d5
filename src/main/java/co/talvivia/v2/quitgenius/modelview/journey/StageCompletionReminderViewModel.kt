package co.talvivia.v2.quitgenius.modelview.journey

import app.service.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import javax.inject.Inject

class StageCompletionReminderViewModel @Inject constructor(
    val appContext: Context,
    getUserStagesUseCase: GetUserStagesUseCase,
    private val openStepUseCase: OpenStepUseCase,
    val appState: AppState,
    analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    sealed class StageAction : ViewModelEvent {
        object StageClose : StageAction()
    }

    var currentStage: Stage? = null
    var currentStep: Step? = null

    val illustrationRes = ObservableInt(R.drawable.illustration_flag_blue)
    val progress = ObservableInt()
    val titleRes = ObservableInt(R.string.reminder_stage_complete_essentials_title)
    val textRes = ObservableInt(R.string.reminder_stage_complete_essentials_text)
    val completed = ObservableBoolean(false)
    val completeRes = ObservableInt(R.string.complete_essentials)
    val stageName = ObservableField<String?>()
    val stepCount = ObservableInt(0)
    val completedCount = ObservableInt(0)
    val remainingCount = ObservableInt(0)

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SessionInformation)
        // transformLatest drops unfinished work for an older stage when a newer one arrives, so
        // only the latest stage drives the fields.
        getUserStagesUseCase.stages
            .transformLatest { stage ->
                stageName.set(stage.title)
                stepCount.set(stage.steps.size)
                progress.set(stage.progress)
                currentStage = stage
                // progress is used as the index of the next step; once it reaches the step count
                // the lookup yields null, meaning the stage is done.
                emit(stage.steps.getOrNull(stage.progress) to stage)
            }
            .onEach { (step, stage) ->
                currentStep = step
                completed.set(step == null)
                // Finished stage: everything counts as completed and nothing as remaining, e.g. 5
                // steps gives 5 completed and 0 remaining.
                if (step == null) {
                    remainingCount.set(0)
                    completedCount.set(stepCount.get())
                } else {
                    // With 5 steps and the next step's order 2, remaining is 3; this holds only if
                    // order counts the same way as the list positions.
                    remainingCount.set(stepCount.get() - step.order)
                    completedCount.set(stage.progress)
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun doClose(view: View) {
        emitEvent(StageAction.StageClose)
    }

}
