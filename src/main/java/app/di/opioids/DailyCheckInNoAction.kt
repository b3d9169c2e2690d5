/*
 * Records a "No" answer to the home prompt as an opioid check-in dated yesterday with abstained
 * set to true, tracks the answer, saves the check-in through the view model's repository and sends
 * a confirmation action built from the saved result.
 */
package app.di.opioids

import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import app.ui.DateFormatter

class DailyCheckInNoAction constructor(private val model: OpioidsHomeViewModel) {
    suspend operator fun invoke() {
        val dailyCheckIn = DailyCheckIn(
            author = "member",
            checkInType = Addiction.Opioids.substance,
            abstained = true,
            null,
            date = DateFormatter.yesterday(),
        )

        model.checkInUseCase.analyticsService.trackEventByName("HomePrompt", mapOf("Answer" to "No"))
        val submitCheckIn = model.checkInUseCase.repository.save(dailyCheckIn)
        // When save returns null, no confirmation action is sent.
        submitCheckIn?.let {
            model.sendEvent(HomeViewModel.HomeAction.CheckInConfirmation(it, abstained = true))
        }
    }
}
