/*
 * Loads the current user once and turns its coach fields into UI state for the success screen. The
 * state starts as loading. It is replaced by a single non-loading value when the user flow's first
 * item arrives or the flow completes empty.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.user.usecase.GetUserUseCase

@HiltViewModel
class BellaVioSuccessViewModel @Inject constructor(
    internal val getUserUseCase: GetUserUseCase,
) : BaseViewModel2<ViewModelEvent>() {
    private val _uiState = MutableStateFlow(BellaVioSuccessUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Returns the same MutableStateFlow, so writes through it show up in uiState.
     */
    internal val mutableUiState get() = _uiState

    init {
        viewModelScope.launch {
            // firstOrNull takes only the first emitted user and then stops collecting; it yields
            // null if the flow completes without emitting.
            val quitCoachMode = getUserUseCase.get(GetUserUseCase.Params(false)).firstOrNull()

            if(quitCoachMode == null) {
                _uiState.value = BellaVioSuccessUiState(
                    loading = false,
                    quitCoachName = null,
                    quitCoachType = null,
                )
            } else {
                // Either coach field can still be null here, and then the screen shows the default
                // message.
                _uiState.value = BellaVioSuccessUiState(
                    loading = false,
                    quitCoachName = quitCoachMode?.quitCoach,
                    quitCoachType = quitCoachMode?.quitCoachType,
                )
            }
        }
    }

    // Starts in the loading state until the user has been fetched
    data class BellaVioSuccessUiState(
        val loading: Boolean = true,
        val quitCoachType: String? = null,
        val quitCoachName: String? = null,
    )
}
