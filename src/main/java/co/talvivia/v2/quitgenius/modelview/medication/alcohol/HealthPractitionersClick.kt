/*
 * Click callback for an item in a horizontal list. It logs the AboutHealthPractitioners analytics
 * event with no extra parameters, then emits the Empty UI state on the shared MedicationViewModel.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import app.ui.action.HorizontalListComponentViewModel

internal class HealthPractitionersClick(private val viewModel: MedicationViewModel) : Lambda<Unit>(1), Function1<HorizontalListComponentViewModel.HorizontalListItemComponentViewModel, Unit> {
    override fun invoke(component: HorizontalListComponentViewModel.HorizontalListItemComponentViewModel) {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.AboutHealthPractitioners, null)
        viewModel.emitEvent(MedicationViewModel.UiState.Empty)
    }
}
