/*
 * No-argument callback that logs the YourMedicationDetails analytics event and then switches the
 * MedicationViewModel to its Loading state.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import kotlin.jvm.internal.Lambda

internal class MedicationDetailsClick(private val viewModel: MedicationViewModel) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.YourMedicationDetails, null)
        viewModel.emitEvent(MedicationViewModel.UiState.Loading)
    }
}
