/*
 * Saves a newly picked addiction through the view model's use case and, only when the save reports
 * success, applies the follow-up steps in order. It clears the stage cache, logs the switch,
 * records the new selection in the shared state, re-identifies the user for analytics, and finally
 * emits the success message event.
 */
package co.talvivia.v2.quitgenius.view.settings.profile

import app.addiction.AddictionItem
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.user.usecase.UpdateUserAddictionSelectedUseCase

class SelectAddictionCoroutine(
    val viewModel: ProfileViewModel,
    val addiction: Addiction,
    val selectedAddiction: AddictionItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isAddictionSelected =
            viewModel.updateUserAddictionSelectedUseCase(
                UpdateUserAddictionSelectedUseCase.Params(
                    addiction,
                ),
            )
        if (isAddictionSelected) {
            // Runs first, so later steps see no stage data cached for the old choice.
            viewModel.stageRepository.cache.clear()
            // The "from" value comes from the user still held in state, or an empty string if that
            // user or its selection is null.
            viewModel.analyticsService.trackEvent(
                AnalyticsTracker.AnalyticsEvent.AddictionSwitch,
                mapOf(
                    "from" to (viewModel._uiState.value.user?.addictionSelected?.name ?: ""),
                    "to" to selectedAddiction.name,
                ),
            )
            // Only selectedAddiction changes; the stored user keeps its old addictionSelected
            // until the user stream emits again.
            viewModel._uiState.update {
                it.copy(selectedAddiction = selectedAddiction)
            }
            // Skipped when no user has loaded yet.
            viewModel._uiState.value.user?.let {
                viewModel.analyticsService.identifyUser(it)
            }
            val successStringId = R.string.profileAddictionSwitched
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(successStringId))
        }
    }
}
