/*
 * Records an abstained daily check-in from the home prompt for the given addiction's substance. It
 * logs analytics, saves through the check-in use case's repository, and sends a confirmation home
 * action when the save yields content.
 */
package evvino

import androidx.lifecycle.viewModelScope
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import kotlinx.coroutines.launch

internal class CreateDailyCheckInAction(
    private val viewModel: EvviNoViewModel,
    private val addiction: Addiction
) : () -> Unit {

    override fun invoke() {
        // All steps run in order in one coroutine, so onActionCompleted and the analytics calls
        // happen before the save returns.
        viewModel.viewModelScope.launch {
            viewModel.analyticsService.logCheckInBegun("HomePrompt")
            viewModel.onActionCompleted()
            val now = DateFormatter.now()
            val drinksCount = 0.0
            val checkInUseCase = viewModel.checkInUseCase
            // Answering "No" on the home prompt records a check-in without drinks
            val dailyCheckIn = DailyCheckIn("member", addiction.substance, true, drinksCount, now)
            val properties = mutableMapOf<String, Any>("Answer" to "No")
            if (drinksCount > 0.0) {
                properties["DrinksCount"] = drinksCount
            }
            // This is tracked before saving, so the event is logged even when the save below
            // returns null.
            checkInUseCase.analyticsService.trackEventByName("HomePrompt", properties)
            val content: DailyCheckInContent? = checkInUseCase.repository.save(dailyCheckIn)
            // A null result from save sends no confirmation event, and nothing else reports it.
            if (content != null) {
                viewModel.sendEvent(
                    HomeAction.CheckInConfirmation(
                        content,
                        abstained = true
                    )
                )
            }
        }
    }
}
