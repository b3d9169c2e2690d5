/*
 * Backs the pacing prompt: it logs the page view once when created and logs each prompt button
 * press together with the step it belongs to.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PacingCompletedViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    stateHandle: SavedStateHandle
) : BaseViewModel<ViewModelEvent>() {

    sealed class Event : ViewModelEvent {
        object NavigateHome : Event()
        object Finish : Event()
        object NextStep : Event()
    }

    /**
     * Read once from saved state, which for an activity-scoped view model is filled from the
     * launching intent's extras; a missing stepId becomes 0.
     */
    val stepId = stateHandle.get<Int>("stepId") ?: 0

    //region Lifecycle
    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.FinishForToday)
    }
    //endregion

    fun recordAction(action: String) =
        analyticsService.logEvent(
            AnalyticsTracker.AnalyticsEvent.ContentPacingPrompt,
            mapOf("stepId" to stepId, "actionTaken" to action)
        )

    /** Logs which button of the prompt was pressed. */
    fun trackClick(action: String) = recordAction(action)

    companion object

}
