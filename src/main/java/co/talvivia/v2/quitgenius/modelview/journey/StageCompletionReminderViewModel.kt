/*
 * Backs a reminder about completing a journey stage: on creation it logs the page view and
 * subscribes to the user's stage list, passing every emission to a new StageCompletionCollector
 * given this view model. The bound observables hold the essentials-stage defaults and zero counts
 * until a collector changes them, and the close handler emits StageClose.
 */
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
import app.journey.coroutines.StageCompletionCollector
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import javax.inject.Inject

class StageCompletionReminderViewModel @Inject constructor(
    val appContext: Context,
    getUserStagesUseCase: GetUserStagesUseCase,
    val openStepUseCase: OpenStepUseCase,
    val appState: AppState,
    analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    sealed class StageAction : ViewModelEvent {
        object StageClose : StageAction()
    }

    /**
     * Mutable and null until assigned; nothing in this class sets them, so readers must handle
     * null.
     */
    var currentStage: Stage? = null
    var currentStep: Step? = null

    val illustrationRes = ObservableInt(R.drawable.illustration_flag_blue)
    val progress = ObservableInt()
    val titleRes = ObservableInt(R.string.reminder_stage_complete_essentials_title)
    val textRes = ObservableInt(R.string.reminder_stage_complete_essentials_text)
    val completed = ObservableBoolean(false)
    val showDetails = ObservableBoolean(false)
    val completeRes = ObservableInt(R.string.complete_essentials)
    val stageName = ObservableField<String?>()
    val stepCount = ObservableInt(0)
    val completedCount = ObservableInt(0)
    val remainingCount = ObservableInt(0)
    val totalSessions = ObservableInt(0)

    /**
     * A fresh collector per emission keeps collector state from carrying over between stage lists.
     * Because catch follows onEach, an exception from the flow or from a collector is swallowed
     * and ends collection, leaving the fields at their last values. launchIn stops collection when
     * viewModelScope is cleared.
     */
    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SessionInformation)
        // Each emitted stage list sets the reminder fields for the first unfinished stage.
        getUserStagesUseCase.stages
            .onEach { StageCompletionCollector(this).collect(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun doClose(view: View) {
        emitEvent(StageAction.StageClose)
    }

}
