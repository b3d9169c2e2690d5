/*
 * Loads the acuity level and turns it into a scheduler URL for the view model. It stores the
 * acuity, whether or not it is null. A missing or blank URL emits Consumed. Otherwise the URL is
 * prefilled and stored.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import kotlinx.coroutines.flow.getAndUpdate
import app.belnenex.usecase.PrefilledSchedulerUrlUseCase

internal suspend fun AppointmentExplanationViewModel.fetchSchedulerUrl() {
    this.mutableState.getAndUpdate { it.copy(isFetchingSchedulers = true) }
    val fetchedAcuityLevel = this.fetchAcuityLevel()
    this.mutableState.getAndUpdate {
        it.copy(
            acuity = fetchedAcuityLevel
        )
    }
    val acuityBasedSchedulerUrl =
        fetchedAcuityLevel?.let { this.getAcuityBasedSchedulerUrl(it) }
    // A null acuity yields a null URL, so that case also ends with Consumed.
    if (acuityBasedSchedulerUrl == null || acuityBasedSchedulerUrl.isBlank()) {
        this.mutableState.getAndUpdate {
            it.copy(
                isFetchingSchedulers = false,
                event = AppointmentExplanationViewModel.AppointmentExplanationEvent.Consumed
            )
        }
    } else {
        // The prefilled result replaces the raw acuity URL in state.
        val prefilledSchedulerUrl =
            this.getPrefilledSchedulerUrlUseCase(
                PrefilledSchedulerUrlUseCase.Params(
                    schedulerUrl = acuityBasedSchedulerUrl
                )
            )
        this.mutableState.getAndUpdate {
            it.copy(
                isFetchingSchedulers = false,
                schedulerUrl = prefilledSchedulerUrl
            )
        }
    }
}
