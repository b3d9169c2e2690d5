/*
 * Marks the user as attending an appointment through the API, then turns the returned meeting
 * fields into the Amazon Chime SDK Meeting and Attendee objects needed to join the call. A thrown
 * error, an explicit failure flag or a response without an appointment all yield null.
 */
package appointment

import app.network.QuitGeniusApi
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.api.appointment.APIAppointmentMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class JoinAppointmentUseCase @Inject constructor(
    val quitGeniusApi: QuitGeniusApi
) : UseCase<Pair<Meeting, Attendee>?, JoinAppointmentUseCase.Params>() {

    override suspend fun get(params: Params): Pair<Meeting, Attendee>? {

        // Any Throwable from the request becomes null, so callers cannot tell a network error from
        // a rejected response.
        val updatedResponse: APIAppointmentMeetingResponse? = try {

            withContext(Dispatchers.IO) {
                quitGeniusApi.updateAppointmentAttendance(params.id)
            }

        } catch (throwableException: Throwable) {
            null
        }

        val updatedAppointment = updatedResponse?.appointment

        // The check isSuccess != false accepts both true and a missing flag. Example: a null
        // isSuccess with an appointment present still builds the pair.
        return if (updatedResponse?.isSuccess != false && updatedAppointment != null) {
            // Missing URLs become empty strings instead of aborting, so a Meeting is built even
            // when fields are absent.
            val mediaPlacement = MediaPlacement(
                audioFallbackUrl = updatedAppointment.mediaPlacementAudioFallbackUrl ?: "",
                audioHostUrl = updatedAppointment.mediaPlacementAudioHostUrl ?: "",
                signalingUrl = updatedAppointment.mediaPlacementSignallingUrl ?: "",
                turnControlUrl = updatedAppointment.mediaPlacementTurnControlUrl ?: "",
            )

            // Both external ids are always empty strings. The meeting and attendee are built only
            // from fields of the response.
            val externalMeetingId = ""
            val mediaRegion = updatedAppointment.mediaRegion ?: ""
            val meetingId = updatedAppointment.meetingId ?: ""
            val sdkMeeting =
                Meeting(externalMeetingId, mediaPlacement, mediaRegion, meetingId)

            val externalUserId = ""
            val chimeAttendeeId = updatedAppointment.userAttendeeId ?: ""
            val chimeJoinToken = updatedAppointment.userJoinToken ?: ""
            // The order is attendee id, external user id, join token. All three are strings, so
            // swapping them would still compile.
            val sdkAttendee = Attendee(chimeAttendeeId, externalUserId, chimeJoinToken)

            Pair(sdkMeeting, sdkAttendee)
        } else {
            null
        }
    }

    data class Params(val id: Int)
}
