package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.Acuity
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.CallToActionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import appointment2.AppointmentExplanationNavArgs
import savedstate.navArgs
import app.belnenex.usecase.AcuityBasedSchedulerUrlUseCase
import app.belnenex.usecase.PrefilledSchedulerUrlUseCase
import app.user.usecase.GetUserUseCase
import javax.inject.Inject

@HiltViewModel
class AppointmentExplanationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAcuityBasedSchedulerUrl: AcuityBasedSchedulerUrlUseCase,
    private val getPrefilledSchedulerUrlUseCase: PrefilledSchedulerUrlUseCase,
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
         * Coach covers None and Low, Counselor covers Moderate and High; with no acuity there is
         * no coach type.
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
        data class NavigateToAppointmentBookingScreen(val schedulerUrl: String) :
            AppointmentExplanationEvent()

        object Consumed : AppointmentExplanationEvent()
    }

    /**
     * Acuity from the nav arguments is seeded here so that getAcuity can prefer it over the user
     * lookup.
     */
    private val _state = MutableStateFlow(
        navArgs(AppointmentExplanationNavArgs::class.java, savedStateHandle)
            .let { AppointmentExplanationViewState(acuity = it.acuity) }
    )

    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Only one user value is taken when the nav arguments carry no acuity, so later
            // changes to the user are not seen.
            val acuity = getAcuity()

            val prefilledSchedulerUrl = getPrefilledSchedulerUrlUseCase(acuity)

            _state.update {
                it.copy(
                    isFetchingSchedulers = true,
                    acuity = acuity,
                    schedulerUrl = prefilledSchedulerUrl ?: "",
                    callToAction = AppointmentExplanationViewState.CallToAction.Continue
                )
            }
        }
    }

    // Acuity from the navigation arguments, or else the user's digital onboarding acuity level
    private suspend fun getAcuity(): Acuity? =
        state.value.acuity
            ?: getUserUseCase()
                .first()
                .belneNexAcuityLevel

    /**
     * Consumed replaces the navigation event so it is not acted on again when the state is
     * collected once more.
     */
    fun consumeEvent() {
        _state.update { it.copy(event = AppointmentExplanationEvent.Consumed) }
    }

}
