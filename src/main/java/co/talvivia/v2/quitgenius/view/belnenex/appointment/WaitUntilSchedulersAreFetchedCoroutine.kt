/*
 * Switches the appointment screen's call to action to Loading, then polls the view model's state
 * once a second for up to five checks. If fetching has finished, it sets Continue and emits
 * OpenScheduler with the state's scheduler URL. After the fifth failed check, it clears the
 * fetching flag and marks the event Consumed.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal suspend fun waitUntilSchedulersAreFetched(viewModel: AppointmentExplanationViewModel) {
    viewModel.mutableState.update { state ->
        state.copy(callToAction = AppointmentExplanationViewModel.AppointmentExplanationViewState.CallToAction.Loading)
    }

    // Check once per second, at most five times, whether the schedulers have been fetched.
    repeat(5) { index ->
        delay(1.seconds)
        if (viewModel.state.value.isFetchingSchedulers) {
            // The index runs from 0 to 4, so this gives up on the fifth check, about five seconds
            // after the call.
            if (index == 4) {
                viewModel.mutableState.update { state ->
                    state.copy(
                        isFetchingSchedulers = false,
                        event = AppointmentExplanationViewModel.AppointmentExplanationEvent.Consumed
                    )
                }
            }
        } else {
            viewModel.mutableState.update { state ->
                state.copy(
                    callToAction = AppointmentExplanationViewModel.AppointmentExplanationViewState.CallToAction.Continue,
                    event = AppointmentExplanationViewModel.AppointmentExplanationEvent.OpenScheduler(state.schedulerUrl)
                )
            }
            // Returning ends the repeat, so no further delay or timeout update runs after the
            // scheduler is opened.
            return
        }
    }
}
