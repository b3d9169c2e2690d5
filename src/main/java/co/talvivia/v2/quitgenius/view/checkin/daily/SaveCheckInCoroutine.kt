/*
 * Builds a DailyCheckIn from the user's addiction and the view model's abstained flag and date,
 * logs completion with an answer property, then saves it through the check-in use case's
 * repository. A null result from the save puts the view model into an error state with the
 * connection message; otherwise it emits Continue with the saved content and returns to Idle.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.User

class SaveCheckInCoroutine(private val user: User, private val viewModel: CheckInViewModel) {

    suspend operator fun invoke() {
        // Only alcohol check-ins carry a drinks count.
        val drinksCount = if (user.addictionSelected == Addiction.Alcohol) {
            0.0
        } else {
            null
        }
        val dailyCheckIn = DailyCheckIn(
            author = "member",
            checkInType = user.addictionSelected.substance,
            abstained = viewModel.abstained.get(),
            standardUnits = drinksCount,
            date = viewModel.date
        )
        val answer = if (dailyCheckIn.abstained) "No" else "Yes"
        val properties = mutableMapOf<String, Any>("Answer" to answer)

        if (drinksCount != null && drinksCount > 0)  {
            properties["DrinksCount"] = drinksCount
        }

        // Logging comes before the save, so completion is logged even when the save returns null.
        viewModel.checkInUseCase.analyticsService.logCheckInCompleted(
            origin = viewModel.startedFrom,
            additionalProperties = properties
        )

        // A null save returns early, so no Continue event is emitted.
        val dailyCheckInContent = viewModel.checkInUseCase.repository.save(dailyCheckIn)
            ?: return viewModel.setState(
                BaseViewModel2.State.Error(
                    viewModel.context.getString(
                        R.string.connectionErrorMessage
                    )
                )
            )
        viewModel.emitEvent(
            CheckInViewModel.CheckInViewModelEvent.Continue(
                dailyCheckInContent, viewModel.abstained.get()
            )
        )
        viewModel.setState(BaseViewModel2.State.Idle)
    }
}
