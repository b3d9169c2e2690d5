/*
 * Backs the appointment booking screen. It exposes the scheduler URL taken from the navigation
 * arguments and a one-shot event that tells the UI to close. checkCompletion records the booking
 * time before raising Finished. The UI is expected to call clearEvent after acting on an event, so
 * the same event is not handled twice.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.NoParams
import appointment.SaveAppointmentBookingTimestampUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import appointment2.AppointmentBookingNavArgs
import app.nav.screens.navArgs
import javax.inject.Inject

@HiltViewModel
class AppointmentBookingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val saveAppointmentBookingTimestampUseCase: SaveAppointmentBookingTimestampUseCase
) : ViewModel() {

    data class AppointmentBookingViewState(
        val schedulerUrl: String = "",
        val event: AppointmentBookingEvent? = null
    )

    sealed class AppointmentBookingEvent {
        object Finished : AppointmentBookingEvent()
    }

    /**
     * The initial state is built once from the saved navigation arguments, so schedulerUrl stays
     * fixed for the life of this ViewModel.
     */
    private val _state = MutableStateFlow(
        navArgs(AppointmentBookingNavArgs::class.java, savedStateHandle)
            .let { AppointmentBookingViewState(schedulerUrl = it.schedulerUrl) }
    )

    val state = _state.asStateFlow()

    fun finish() {
        _state.update { it.copy(event = AppointmentBookingEvent.Finished) }
    }

    /** The scheduler page confirmed a booking: its time is recorded and the screen closes. */
    fun checkCompletion() {
        // The save is awaited before finish runs, so Finished appears only after the timestamp
        // call returns; if that call throws, finish is skipped.
        viewModelScope.launch {
            saveAppointmentBookingTimestampUseCase(NoParams)
            finish()
        }
    }

    fun clearEvent() {
        _state.update { it.copy(event = null) }
    }

}
