/*
 * Click handler for horizontal list items that logs the NaltrexoneFAQ analytics event, then opens
 * the tapped item's details under the medicationFaqAlcohol key.
 */
package app.medication.alcohol

import app.service.AnalyticsTracker
import app.ui.action.HorizontalListComponentViewModel
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel

class AlcoholFaqClickListener(
    private val viewModel: MedicationViewModel
) : Function1<HorizontalListComponentViewModel.HorizontalListItemComponentViewModel, Unit> {
    override fun invoke(item: HorizontalListComponentViewModel.HorizontalListItemComponentViewModel) {
        // Logging comes first, so the event is recorded even if showItemDetails throws.
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.NaltrexoneFAQ, null)
        viewModel.showItemDetails(item, "medicationFaqAlcohol")
    }
}
