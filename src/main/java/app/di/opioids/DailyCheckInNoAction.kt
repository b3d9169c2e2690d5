package app.di.opioids

import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import app.ui.DateFormatter

/**
 * Submits a check-in marked as a recent relapse, dated yesterday; the dispatched action repeats
 * the same flag.
 */
class DailyCheckInNoAction constructor(private val model: OpioidsHomeViewModel) {
    suspend operator fun invoke() {
        val dailyCheckIn = DailyCheckIn(
            member = "member",
            addiction = Addiction.Opioids.substance,
            hadRecentRelapse = true,
            null,
            timeStamp = DateFormatter.yesterday(),
        )

        model.checkInUseCase.analyticsService.trackEventByName("HomePrompt", mapOf("Answer" to "No"))
        val submitCheckIn = model.checkInUseCase.repository.submit(dailyCheckIn)
        // When submit returns null, no ShowDailyCheckIn action is dispatched.
        submitCheckIn?.let {
            model.dispatch(HomeViewModel.HomeAction.ShowDailyCheckIn(it, hadRecentRelapse = true))
        }
    }
}
