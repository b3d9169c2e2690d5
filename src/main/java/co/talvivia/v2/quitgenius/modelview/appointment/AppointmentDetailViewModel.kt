/*
 * Loads one appointment by the id in saved state and fills observable fields that the detail
 * screen binds to. If the id is missing or the use case returns null, it posts NotFound instead.
 * The init block reads the id and starts a coroutine on viewModelScope. That coroutine maps the
 * appointment type, its video flag and the user's tobacco flag to string resource ids, and writes
 * those ids and the formatted date and practitioner label into the fields.
 */
package co.talvivia.v2.quitgenius.modelview.appointment

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appointment.GetAppointmentUseCase
import appointment.PractitionerLabelMapper
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppointmentDetailViewModel @Inject constructor(
    val appState: AppState,
    private val getAppointmentUseCase: GetAppointmentUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<AppointmentDetailViewModel.ViewState>() {
    /**
     * Both text fields stay null until the load succeeds, and are never set on NotFound.
     */
    val appointmentDate: ObservableField<String> = ObservableField()
    val practitionerLabel: ObservableField<String> = ObservableField()
    /**
     * These defaults match the physician branch below, so physician wording shows until the load
     * finishes.
     */
    val callFormat: ObservableInt = ObservableInt(R.string.call_format_video_physician)
    val talkingToContent: ObservableInt = ObservableInt(R.string.appointment_details_talking_to_content)
    /**
     * Read once at construction; a missing key gives null, which leads straight to NotFound
     * without any lookup.
     */
    val appointmentId: Int? = stateHandle["appointmentId"]
    private val practitionerLabelMapper = PractitionerLabelMapper()

    init {
        sendEvent(BaseViewModel2.Events.ButtonClickedEvent)

        if (appointmentId == null) {
            postState(ViewState.NotFound)
        } else {
            viewModelScope.launch {
                val appointment = getAppointmentUseCase(GetAppointmentUseCase.Params(appointmentId))
                if (appointment == null) {
                    postState(ViewState.NotFound)
                } else {
                    // In an English locale this gives e.g. "Monday, March 3, 2:05PM", with the
                    // am/pm marker attached with no space.
                    val timeFormatter = SimpleDateFormat("EEEE, MMMM d, h:mma", Locale.getDefault())
                    // A physician type wins over the video flag, so only non-physician
                    // appointments choose between video and audio.
                    val callFormatStringId = if (appointment.type == "physician") {
                        R.string.call_format_video_physician
                    } else if (appointment.isVideoEnabled) {
                        R.string.call_format_video_coach
                    } else {
                        R.string.call_format_audio
                    }
                    val talkingToStringId = if (appointment.type == "physician") {
                        R.string.appointment_details_talking_to_content
                    } else if (appState.userInfo.isQuittingTobacco) {
                        R.string.appointment_details_talking_to_coach_content
                    } else {
                        R.string.appointment_details_talking_to_coach_content_counselor
                    }
                    appointmentDate.set(timeFormatter.format(appointment.date))
                    practitionerLabel.set(
                        practitionerLabelMapper.describePractitioner(appointment).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    )
                    callFormat.set(callFormatStringId)
                    talkingToContent.set(talkingToStringId)
                }
            }
        }
    }

    /**
     * NotFound is the only state; a successful load is shown through the observable fields
     * instead.
     */
    sealed class ViewState : ViewModelEvent {
        object NotFound : ViewState(), ViewModelEvent.Action
    }

    companion object
}
