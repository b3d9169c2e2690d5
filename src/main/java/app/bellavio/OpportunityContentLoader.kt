/*
 * Fetches the care record, keeps it on the view model, and shows its opportunities as the
 * intention text.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel
import app.usecase.NoParams

class OpportunityContentLoader(private val viewModel: BellaVioOpportunitiesViewModel) {

    suspend fun load() {
        // Kept even when null.
        viewModel.bellaVio = viewModel.getBellaVioUseCase.get(NoParams)
        viewModel.bellaVio?.opportunities?.let { viewModel.intention.set(it) }
                ?: run { viewModel.intention.set("") }
    }
}
