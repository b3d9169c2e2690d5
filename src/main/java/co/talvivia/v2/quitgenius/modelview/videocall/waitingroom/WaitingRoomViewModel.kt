/*
 * Hilt view model that also observes a lifecycle and drives a waiting room until a meeting can be
 * joined. Construction starts fetching the appointment in an async deferred and sends Loading.
 * Each onResume launches a job that awaits that deferred, logs it, fills the display name and the
 * audio and video flags, and then polls the join use case every five seconds until it returns
 * details, sending Joinable. onPause and onCleared cancel the job, so polling runs only while
 * resumed. It has to be added as an observer of a lifecycle for these callbacks to fire.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.waitingroom

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointment.GetAppointmentUseCase
import appointment.JoinAppointmentUseCase
import appointment.PractitionerLabelMapper
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class WaitingRoomViewModel @Inject constructor(
    private val getAppointmentUseCase: GetAppointmentUseCase,
    private val joinAppointmentUseCase: JoinAppointmentUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver {
    val displayName = ObservableField<String>()
    val videoEnabled = ObservableBoolean(true)
    val audioEnabled = ObservableBoolean(false)
    val joinEnabled = ObservableBoolean(true)
    /**
     * Lazy, so the saved-state lookup first happens inside the async block started in init. A
     * missing or non-Int value throws there rather than in the constructor.
     */
    val appointmentId by lazy { stateHandle.get<Any>("appointmentId") as? Int ?: throw IllegalArgumentException("appointmentId") }
    private val practitionerLabelMapper = PractitionerLabelMapper()
    /**
     * Replaced on every onResume, and the previous job is expected to have been cancelled by
     * onPause.
     */
    private var joinJob: Job? = null
    private val appointmentDeferred: Deferred<Appointment?>

    companion object {
        const val DEFAULT_ID = 0
    }

    init {
        // Sent before the fetch starts, so observers see Loading first.
        sendEvent(WaitingRoomState.Loading)
        // Starts at once and is awaited in onResume. Later resumes reuse the same result, so the
        // appointment is fetched only once per view model.
        appointmentDeferred = viewModelScope.async {
            getAppointmentUseCase.invoke(GetAppointmentUseCase.Params(appointmentId))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        joinJob = viewModelScope.launch {
            val appointment = appointmentDeferred.await()
            Logger.event(
                "appointment",
                mapOf(
                    "id" to appointmentId,
                    "type" to appointment?.type
                )
            )
            Logger.debug("Retrieved appointment details", null)
            // For a null appointment the fields keep their defaults (video on, audio off, name
            // unset), but polling still runs.
            if (appointment != null) {
                val practitionerGrammaticalName =
                    practitionerLabelMapper.describePractitioner(appointment)
                // Upper-cases only the first character using the default locale, for example "your
                // coach" becomes "Your coach".
                displayName.set(practitionerGrammaticalName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                })
                videoEnabled.set(appointment.isVideoEnabled)
                // Audio is on exactly when video is off.
                audioEnabled.set(!appointment.isVideoEnabled)
            }
            pollForMeetingDetails()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling interrupts the five-second delay, which stops polling. The next onResume
        // starts it again.
        joinJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onCleared() {
        Logger.debug("Leaving waiting room", null)
        joinJob?.cancel()
        super.onCleared()
    }

    // Retries every five seconds until the meeting details can be fetched.
    private suspend fun pollForMeetingDetails() {
        // Any exception from the join call counts as details not yet available and leads to
        // another retry.
        @Suppress("TooGenericExceptionCaught")
        val meetingDetails = try {
            joinAppointmentUseCase(JoinAppointmentUseCase.Params(appointmentId))
        } catch (e: Throwable) {
            null
        }
        if (meetingDetails != null) {
            Logger.debug("Retrieved meeting details, joining...", null)
            // The display name falls back to an empty string if no appointment was loaded.
            sendEvent(WaitingRoomState.Joinable(displayName.get().orEmpty(), videoEnabled.get()))
        } else {
            Logger.debug("meetingDetails == null", null)
            // Sent after every failed attempt, so observers may see it repeatedly.
            sendEvent(BaseViewModel2.UiEvent.MeetingNotReady)
            delay(5000L)
            pollForMeetingDetails()
        }
    }


    sealed class WaitingRoomState : ViewModelEvent {
        object Loading : WaitingRoomState()
        class Joinable(val displayName: String, val videoEnabled: Boolean) : WaitingRoomState()
        object Failed : WaitingRoomState()
    }

    sealed class Event : ViewModelEvent {
        object OpenSettings : Event()
    }
}
