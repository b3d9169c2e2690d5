/*
 * An Rx consumer of the can-check-in flag. A true value does nothing. A false value launches in
 * the view model's scope, reads the days since the quit date once and passes that same count to
 * both the state and the message updates, so the two always agree.
 */
package app.client.android.main.ui.journey.today

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.modelview.journey.today.CheckInViewModel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * While the check-in is locked (already answered), the card shows the message for the days since
 * the quit date instead of the question.
 */
class CanCheckInConsumer(private val viewModel: CheckInViewModel) : Consumer<Boolean> {
    override fun accept(canCheckIn: Boolean) {
        if (canCheckIn) return
        viewModel.viewModelScope.launch {
            val days = viewModel.appState.timeFromQuitDate.days
            viewModel.updateCheckInState(days)
            viewModel.updateCheckInMessage(days)
        }
    }
}
