/*
 * Backs a stage or pack detail screen: it reads the stage id, pack flag and title from the
 * saved-state handle, seeds the UI state with the title, then subscribes to the matching stage
 * list. Each emission is passed to StageSubscriptionCollector and flow errors to
 * StageSubscriptionErrorHandler, while collection runs in viewModelScope, so it stops when the
 * view model is cleared.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.title.StepItemViewModel as StepItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.journey.coroutines.StageSubscriptionCollector
import app.journey.coroutines.StageSubscriptionErrorHandler
import app.preview.expandable.ButtonUiState
import app.usecase.journey.GetUserPacksUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase

@Suppress("SyntheticAccessor")
@HiltViewModel
class StageDetailViewModel
@Inject
constructor(
    @SuppressLint("StaticFieldLeak") val context: Context,
    val appState: AppState,
    val openStepUseCase: OpenStepUseCase,
    private val getUserStagesUseCase: GetUserStagesUseCase,
    private val getUserPacksUseCase: GetUserPacksUseCase,
    private val stateHandle: SavedStateHandle,
) : BaseViewModel2<StageDetailViewModel.UiEvent>() {

    // Defaults describe the screen before any stage data arrives, with a stage id of -1 and empty
    // steps.
    data class StageDetailUiState(
        val stageId: Int = -1,
        val isPack: Boolean = false,
        val stageTitle: String = "",
        val stageDescription: String = "",
        val isStageComplete: Boolean = false,
        val stageStatus: StageStatus = StageStatus(),
        val stageColor: Int = R.color.colorPrimary,
        val stageBackground: Int = R.drawable.background_blue,
        val headerColour: Int = R.color.palette_white,
        val fontColor: Int = R.color.palette_gray,
        val buttonState: ButtonUiState = ButtonUiState(),
        val steps: List<StepItem> = emptyList(),
    )

    // By default the status row is hidden and shows a lock icon with a text value of -1.
    data class StageStatus(
        val showStatus: Boolean = false,
        val statusIcon: Int = R.drawable.ic_lock,
        val statusText: Int = -1,
    )

    // lateinit, so reading it before it has been assigned throws
    // UninitializedPropertyAccessException.
    lateinit var stage: Stage

    lateinit var nextStep: Step

    val steps = MutableLiveData<List<StepItem>>()

    private val _uiState: MutableStateFlow<StageDetailUiState> = MutableStateFlow(StageDetailUiState())
    // Exposes the same instance as _uiState, so writes through either name reach the same state.
    val uiState: MutableStateFlow<StageDetailUiState> = _uiState

    sealed class UiEvent : ViewModelEvent {
        object LoadFailed : UiEvent(), ViewModelEvent.Action
    }

    // These initializers run before the init block below because Kotlin runs them in textual
    // order, so isPack is already read when the flow is chosen. Missing keys give -1 and false.
    val stageId: Int = stateHandle.get<Int>("stageId") ?: -1
    val isPack: Boolean = stateHandle.get<Boolean>("isPack") ?: false

    init {
        _uiState.update { it.copy(stageTitle = stateHandle.get<String>("stageTitle").orEmpty()) }
        // Subscribes to the pack or stage list; failing to set up the subscription reports LoadFailed.
        try {
            (if (isPack) {
                getUserPacksUseCase.getStages()
            } else {
                getUserStagesUseCase.stages
            })
                    .onEach { StageSubscriptionCollector(this@StageDetailViewModel).emit(it) }
                    .catch(StageSubscriptionErrorHandler(this))
                    .launchIn(viewModelScope)
        } catch (e: RuntimeException) {
            // Only covers exceptions thrown while building the flow. Errors raised during
            // collection go to the catch operator above.
            sendEvent(UiEvent.LoadFailed)
        }
    }
}
