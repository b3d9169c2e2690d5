/*
 * Checking the toggle answers "smoked" through answerCheckIn, which HasNotSmokedConsumer also
 * uses. answerCheckIn first updates the view model's shown answer synchronously. It then saves the
 * check-in in a coroutine on viewModelScope, and turns the use case's result into one navigation
 * action sent as an event.
 */
package app.core.common.lib.viewmodel.checkin

import androidx.lifecycle.viewModelScope
import app.push.CheckInSmokingUseCase
import co.talvivia.v2.quitgenius.modelview.checkin.FullScreenCheckInViewModel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Takes the "yes, I smoked" toggle: once it is checked the answer is saved as a check-in.
 */
class HasSmokedConsumer(private val viewModel: FullScreenCheckInViewModel) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        if (checked) answerCheckIn(viewModel, true)
    }
}

/**
 * Shows the answer, saves the check-in and then routes to the screen that its result asks for.
 */
internal fun answerCheckIn(viewModel: FullScreenCheckInViewModel, hasSmoked: Boolean) {
    // Set before refreshSmokingState, which is expected to read it, so the screen shows the choice
    // before the save finishes.
    viewModel.smokedAnswer = hasSmoked
    viewModel.refreshSmokingState()
    // The coroutine belongs to viewModelScope, so it is cancelled with the view model and no event
    // follows.
    viewModel.viewModelScope.launch {
        val result = viewModel.checkInUseCase(CheckInSmokingUseCase.Params(hasSmoked, "FullPageCheckIn"))
        // The when has no else branch, so it must cover every CheckInResult. A new result needs
        // its own action here.
        viewModel.sendEvent(
            when (result) {
                CheckInSmokingUseCase.CheckInResult.NotEligible -> FullScreenCheckInViewModel.Action.SmokeNoAnswer
                CheckInSmokingUseCase.CheckInResult.ShowCheckIn -> FullScreenCheckInViewModel.Action.SmokeNo28Days
                CheckInSmokingUseCase.CheckInResult.ShowEndOfProgram -> FullScreenCheckInViewModel.Action.SmokeNo84Days
                CheckInSmokingUseCase.CheckInResult.Done -> FullScreenCheckInViewModel.Action.OpenDiary
            }
        )
    }
}
