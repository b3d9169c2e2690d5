/*
 * Produces the practitioner text for an appointment, using the practitioner's name when present
 * and otherwise a generic role label chosen by appointment type.
 */
package appointment

import app.usecase.FlowUseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment

class PractitionerLabelMapper() : FlowUseCase<String, Appointment>() {

    fun describePractitioner(input: Appointment): String {

        // Only type "quitCoach" falls back to "your Counselor". "physician" and every other type
        // fall back to "a Prescriber". Example: type "nurse" with no name gives "a Prescriber".
        val practitionerLabel = when (input.type) {
            "quitCoach" -> {
                input.practitionerName ?: "your Counselor"
            }
            "physician" -> {
                input.practitionerName?.let {
                    "$it"
                } ?: run {
                    "a Prescriber"
                }
            }
            else -> {
                input.practitionerName?.let {
                    "$it"
                } ?: run {
                    "a Prescriber"
                }
            }
        }

        return practitionerLabel
    }

}
