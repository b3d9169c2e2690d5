/*
 * No-argument callback that logs the YourMedicationDetails analytics event and then sets the
 * MedicationViewModel's state to Loading.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import kotlin.jvm.internal.Lambda

internal class MedicationDetailsTap(
    private val viewModel: MedicationViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.YourMedicationDetails, null)
        viewModel.emitEvent(MedicationViewModel.UiState.Loading)
    }

}
