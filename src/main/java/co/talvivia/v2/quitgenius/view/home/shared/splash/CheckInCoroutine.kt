/*
 * Turns the splash screen's yes/no answer into a dated DailyCheckIn for the addiction's substance.
 * It reports the answer to analytics, saves the record through the view model's check-in use case,
 * and then updates the view model's UI state.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.update

suspend fun checkIn(viewModel: HomeSplashViewModel, addiction: Addiction, isNegativeAnswer: Boolean) {
    val date = DateFormatter.now()
    val checkInUseCase = viewModel.checkInUseCase
    val amountConsumed = 0.0
    val dailyCheckIn = DailyCheckIn(
        author = "member",
        checkInType = addiction.substance,
        abstained = isNegativeAnswer,
        standardUnits = amountConsumed,
        date = date
    )

    val answer = if (isNegativeAnswer) "No" else "Yes"
    val analyticData: MutableMap<String, Any> = mutableMapOf(
        "Answer" to answer,
    )
    if (amountConsumed > 0.0) {
        analyticData["DrinksCount"] = amountConsumed
    }
    checkInUseCase.analyticsService.trackEventByName("HomeSplash", analyticData)
    val content = checkInUseCase.repository.save(dailyCheckIn)

    // A null save result leaves the splash state unchanged, even though analytics was already
    // sent. Otherwise the splash is hidden and navigation is requested only after a "No", which
    // also marks the check-in as abstained.
    if (content != null) {
        viewModel.uiState.update { currentUiState ->
            currentUiState.copy(
                visible = false,
                event = HomeSplashViewModel.HomeSplashEvent.CheckInEvent(
                    content = content,
                    shouldNavigate = isNegativeAnswer,
                )
            )
        }
    }
}
