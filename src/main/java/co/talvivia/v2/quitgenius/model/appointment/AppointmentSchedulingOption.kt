/*
 * Carries one bookable appointment choice: a scheduler URL, a duration and a follow-up-or-other
 * reason.
 */
package co.talvivia.v2.quitgenius.model.appointment

data class AppointmentSchedulingOption(
    val schedulerUrl: String,
    val duration: Int,
    val appointmentReason: AppointmentReason
) {
    enum class AppointmentReason {
        Followup,
        Other,
    }
}
