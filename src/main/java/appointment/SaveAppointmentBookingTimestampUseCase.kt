/*
 * Records that a booking just happened by asking the booking repository to save its timestamp,
 * taking no parameters and returning nothing.
 */
package appointment

import androidx.datastore.preferences.core.edit
import app.appointment.AppointmentBookingRepository
import app.usecase.NoParams
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class SaveAppointmentBookingTimestampUseCase @Inject constructor(
    val appointmentBookingRepository: AppointmentBookingRepository
) : UseCase<Unit, NoParams>() {

    /**
     * No withContext switch is made, so the save runs on the caller's dispatcher.
     */
    override suspend fun get(params: NoParams) {
        appointmentBookingRepository.saveBookingTimestamp()
    }
}
