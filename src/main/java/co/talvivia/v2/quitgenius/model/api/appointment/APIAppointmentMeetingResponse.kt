/*
 * Models the appointment-meeting JSON reply: a success flag read from the "success" key and an
 * optional nested meeting record of media placement URLs, region, attendee id and join token.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property has a default, so a key missing from the JSON leaves success false and appointment
 * null.
 */
@JsonClass(generateAdapter = true)
data class APIAppointmentMeetingResponse(
    @Json(name = "success") val isSuccess: Boolean? = false,
    val appointment: APIMeeting? = null,
) {

    /**
     * All meeting fields are nullable and default to null, so absent keys simply stay null.
     */
    @JsonClass(generateAdapter = true)
    data class APIMeeting(
        val meetingId: String? = null,
        val mediaPlacementAudioFallbackUrl: String? = null,
        val mediaPlacementAudioHostUrl:String? = null,
        val mediaPlacementScreenDataUrl:String? = null,
        val mediaPlacementScreenSharingUrl:String? = null,
        val mediaPlacementScreenViewingUrl:String? = null,
        val mediaPlacementSignallingUrl:String? = null,
        val mediaPlacementTurnControlUrl:String? = null,
        val mediaRegion:String? = null,
        val userAttendeeId: String? = null,
        val userJoinToken: String? = null,
    ) {
    }

}
