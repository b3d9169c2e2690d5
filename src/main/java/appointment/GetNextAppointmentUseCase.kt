/*
 * Chooses the appointment to show as next by sorting all stored appointments by date and returning
 * the first one dated before seven days from now, or null if none qualifies.
 */
package appointment

import app.appointment.AppointmentRepository
import app.ui.DateFormatter
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

class GetNextAppointmentUseCase @Inject constructor(
    val appointmentRepository: AppointmentRepository,
    val dispatcher: CoroutineDispatcher
) : UseCase<Appointment?, NoParams>() {

    override suspend fun get(params: NoParams): Appointment? {
        // The cutoff of now plus seven days is rebuilt for each appointment checked, and there is
        // no lower bound, so past appointments also match. Example: appointments two days ago and
        // in three days return the one from two days ago.
        return withContext(dispatcher) {
            // earliest appointment dated before one week from now
            appointmentRepository.getAll()
                .sortedWith(AppointmentDateComparator)
                .firstOrNull { appointment ->
                    appointment.date.before(DateFormatter.addDays(Date(), 7))
                }
        }
    }
}
