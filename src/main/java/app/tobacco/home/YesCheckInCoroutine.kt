/*
 * Records a "yes" smoking check-in from the home prompt and passes the result to the shared
 * check-in handler.
 */
package app.tobacco.home

import app.push.CheckInSmokingUseCase
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel

internal suspend fun TobaccoHomeViewModel.yesCheckIn() {
    checkInSmokingUseCase(
        CheckInSmokingUseCase.Params(true, "HomePrompt")
    ).apply {
        TobaccoHomeViewModel.handleCheckInEvent(this@yesCheckIn, this)
    }
}
