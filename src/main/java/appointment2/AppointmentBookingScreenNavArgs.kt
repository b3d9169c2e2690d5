/*
 * Carries the scheduler URL handed to the appointment booking screen.
 */
package appointment2

data class AppointmentBookingScreenNavArgs(
    val schedulerUrl: String
)
