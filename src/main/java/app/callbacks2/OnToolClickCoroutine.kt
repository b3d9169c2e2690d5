/*
 * Shifts the featured tools using the clicked tool id. Then, if the featured toolbox usage count
 * is exactly 1, emits the first-completion snackbar event.
 */
package app.callbacks2

import app.usecase.NoParams
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel

private suspend fun HomeViewModel.homeOnToolClick(toolId: Int) {
    shiftFeaturedCravingToolsUseCase.shiftFeaturedTools(toolId)
    if (getFeaturedToolboxUsageCountUseCase(NoParams) == 1) {
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.featured_toolbox_first_complete_snackbar))
    }
}
