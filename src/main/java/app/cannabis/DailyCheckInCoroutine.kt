/*
 * Records a cannabis-free day from the home prompt. It logs the prompt event and marks the action
 * completed before submitting today's check-in with a count of zero. When the use case returns
 * content, it sends a confirmation flagged as abstained; a null result sends nothing.
 */
package app.cannabis

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel

class DailyCheckInCoroutine(private val viewModel: CannabisViewModel) {

    suspend operator fun invoke() {
        viewModel.analyticsService.logEventName("HomePrompt")
        viewModel.onActionCompleted()

        val today = DateFormatter.today()
        viewModel.checkInUseCase.invoke(
            date = today,
            addiction = Addiction.Cannabis,
            drinkCount = 0.0
        )?.let { dailyCheckInContent ->
            viewModel.sendEvent(
                HomeViewModel.HomeAction.CheckInConfirmation(
                    dailyCheckInContent,
                    abstained = true
                )
            )
        }
    }
}
