/*
 * Pairs a list of appointments with their record count.
 */
package co.talvivia.v2.quitgenius.model.appointment

data class UpcomingAppointments(
	val appointments: List<Appointment>,
	val appointmentRecordsCount: AppointmentRecordsCount,
)
