/*
 * Holds one appointment's date, type and optional practitioner and video details, with two type
 * constants.
 */
package co.talvivia.v2.quitgenius.model.appointment

import java.util.Date

data class Appointment(
	val id: Int,
	val date: Date,
	val type: String,
	val practitionerName: String? = null,
	val isVideoEnabled: Boolean = false,
) {
	companion object {
		const val TYPE_PRACTITIONER = "physician"
		const val TYPE_COACH = "quitCoach"
	}
}
