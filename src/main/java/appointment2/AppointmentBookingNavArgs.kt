package appointment2

/** Navigation arguments of the appointment booking screen: the scheduler page to open. */
data class AppointmentBookingNavArgs(
    val schedulerUrl: String,
)
