/*
 * Delegates to the explanation view model, suspending until its acuity fetch returns.
 */
package appointment2

import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel

class GetAcuityContinuation(
    val viewModel: AppointmentExplanationViewModel,
) {
    suspend fun getAcuity() = viewModel.fetchAcuityLevel()
}
