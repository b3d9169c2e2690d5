/*
 * Holds an optional appointment, goals as an HTML string and plain action strings; appointment
 * times stay unparsed strings, and the end time may be null.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

data class ProgramOverview(
    val appointmentInfo: AppointmentInfo?,
    val htmlGoals: String,
    val actions: List<String>
) {
    data class AppointmentInfo(
        val practitioner: String,
        val startDatetimeUtc: String,
        val endDatetimeUtc: String?
    )
}
