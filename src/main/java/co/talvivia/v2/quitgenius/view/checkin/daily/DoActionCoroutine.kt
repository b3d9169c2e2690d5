/*
 * Chooses what submitting does for a given user: an alcohol user who has not abstained is sent to
 * the check-in input screen, while anyone else gets the check-in saved at once by
 * SaveCheckInCoroutine.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.User
import kotlinx.coroutines.launch

class DoActionCoroutine(private val viewModel: CheckInViewModel) {

    operator fun invoke(user: User) {
        if (user.addictionSelected == Addiction.Alcohol && !viewModel.abstained.get()) {
            viewModel.emitEvent(
                CheckInViewModel.CheckInViewModelEvent.CheckInInputEvent(viewModel.date, viewModel.startedFrom)
            )
        } else {
            viewModel.viewModelScope.launch {
                SaveCheckInCoroutine(user, viewModel)()
            }
        }
    }
}
