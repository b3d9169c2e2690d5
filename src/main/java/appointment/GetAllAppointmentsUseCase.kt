/*
 * Loads every stored appointment from the repository without parameters and hands back the
 * repository's list unchanged.
 */
package appointment

import app.appointment.AppointmentRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetAllAppointmentsUseCase @Inject constructor(
    val appointmentRepository: AppointmentRepository
) : UseCase<List<Appointment>, NoParams>() {
	/**
	 * The dispatcher is fixed to Dispatchers.IO here rather than injected.
	 */
	override suspend fun get(params: NoParams) = withContext(Dispatchers.IO) {
		appointmentRepository.getAll()
	}
}
