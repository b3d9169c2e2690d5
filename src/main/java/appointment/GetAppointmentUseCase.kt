/*
 * Looks up a single appointment by the id carried in Params, running the repository call on an
 * injected dispatcher and returning a nullable result.
 */
package appointment

import app.appointment.AppointmentRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetAppointmentUseCase @Inject constructor(
    val appointmentRepository: AppointmentRepository,
    val ioDispatcher: CoroutineDispatcher
) : UseCase<Appointment?, GetAppointmentUseCase.Params>() {

    /**
     * The dispatcher comes from the constructor, so callers or tests choose where the lookup runs.
     */
    override suspend fun get(params: Params) = withContext(ioDispatcher) {
        appointmentRepository.getById(params.id)
    }

    data class Params(val id: Int)
}
