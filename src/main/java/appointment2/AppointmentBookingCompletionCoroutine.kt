/*
 * Records the booking timestamp, ignoring any failure, then waits one second and finishes the view
 * model.
 */
package appointment2

import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.usecase.NoParams
import kotlin.time.Duration.Companion.seconds

class AppointmentBookingCompletionCoroutine(
    val scope: CoroutineScope,
    val viewModel: AppointmentBookingViewModel,
) {
    suspend fun execute() {
        // runCatching discards exceptions, so a failed save still reaches finish after the delay.
        runCatching {
            viewModel.saveAppointmentBookingTimestampUseCase.saveBookingTimestamp(NoParams)
        }
        delay(1.seconds)
        viewModel.finish()
    }
}
