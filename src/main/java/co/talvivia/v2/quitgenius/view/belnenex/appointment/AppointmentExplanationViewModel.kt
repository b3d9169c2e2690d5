/*
 * Backs the screen that explains the coming appointment and leads the user to a scheduler. State
 * starts from the acuity in the navigation arguments, and a scheduler lookup is launched as soon
 * as the ViewModel is created. The continue click later passes this instance to
 * waitUntilSchedulersAreFetched. The UI reads events from state and resets them with clearEvent,
 * while consumeEvent and onBackClick both mark the event Consumed.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.Acuity
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.theme.CallToAction as CallToActionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import appointment2.AppointmentExplanationNavArgs
import app.nav.screens.navArgs
import app.belnenex.usecase.AcuityBasedSchedulerUrlUseCase
import app.belnenex.usecase.PrefilledSchedulerUrlUseCase
import app.user.usecase.GetUserUseCase
import javax.inject.Inject

@HiltViewModel
class AppointmentExplanationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getAcuityBasedSchedulerUrl: AcuityBasedSchedulerUrlUseCase,
    internal val getPrefilledSchedulerUrlUseCase: PrefilledSchedulerUrlUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    data class AppointmentExplanationViewState(
        val acuity: Acuity? = null,
        val isFetchingSchedulers: Boolean = false,
        val schedulerUrl: String = "",
        val callToAction: CallToAction = CallToAction.Continue,
        val event: AppointmentExplanationEvent? = null
    ) {
        enum class CoachType { Coach, Counselor }

        /**
         * This property is declared in the class body, so it is left out of equals and the copy
         * parameters but is recomputed for every instance. For example, copy(acuity = Acuity.High)
         * gives Counselor, Acuity.Low gives Coach, and a null acuity gives null.
         */
        val coachType =
            when (acuity) {
                Acuity.None, Acuity.Low -> CoachType.Coach
                Acuity.Moderate, Acuity.High -> CoachType.Counselor
                null -> null
            }

        enum class CallToAction : CallToActionState { Continue, Loading }
    }

    sealed class AppointmentExplanationEvent {
        data class OpenScheduler(val schedulerUrl: String) :
            AppointmentExplanationEvent()

        object Consumed : AppointmentExplanationEvent()
    }

    /**
     * This is internal rather than private so that module code given this ViewModel can update the
     * state directly. The acuity argument may be null, in which case fetchAcuityLevel falls back
     * to the user's stored level.
     */
    internal val mutableState = MutableStateFlow(
        navArgs(AppointmentExplanationNavArgs::class.java, savedStateHandle)
            .let { AppointmentExplanationViewState(acuity = it.acuity) }
    )

    val state = mutableState.asStateFlow()

    init {
        // The lookup starts at construction, so it is already under way when the user taps
        // continue.
        viewModelScope.launch {
            fetchSchedulerUrl()
        }
    }

    // Acuity from the navigation arguments, or else the user's digital onboarding acuity level
    internal suspend fun fetchAcuityLevel(): Acuity? =
        state.value.acuity
            ?: getUserUseCase()
                .first()
                .belneNexAcuityLevel

    fun consumeEvent() {
        // This is the same update as onBackClick, so the state alone cannot tell a consumed event
        // from a back press.
        mutableState.update { it.copy(event = AppointmentExplanationEvent.Consumed) }
    }

    fun clearEvent() {
        mutableState.update { it.copy(event = null) }
    }

    /** Opens the scheduler once its page is known, waiting a few seconds at most. */
    fun onContinueClick() {
        viewModelScope.launch { waitUntilSchedulersAreFetched(this@AppointmentExplanationViewModel) }
    }

    /** Leaving the explanation closes the onboarding. */
    fun onBackClick() {
        mutableState.update { it.copy(event = AppointmentExplanationEvent.Consumed) }
    }

}
