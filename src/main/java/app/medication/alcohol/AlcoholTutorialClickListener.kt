/*
 * Click handler for horizontal list items that logs the MedicationTutorial analytics event, then
 * opens the tapped item's details under the medicationTutorialAlcohol key.
 */
package app.medication.alcohol

import app.service.AnalyticsTracker
import app.ui.action.HorizontalListComponentViewModel
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel

class AlcoholTutorialClickListener(
    private val viewModel: MedicationViewModel
) : Function1<HorizontalListComponentViewModel.HorizontalListItemComponentViewModel, Unit> {
    override fun invoke(item: HorizontalListComponentViewModel.HorizontalListItemComponentViewModel) {
        // OpioidTutorialClickListener logs this same event, so in analytics only the
        // showItemDetails key separates alcohol taps from opioid ones.
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.MedicationTutorial, null)
        viewModel.showItemDetails(item, "medicationTutorialAlcohol")
    }
}
