/*
 * Decides whether to prompt for a daily check-in by asking the repository for check-ins of one
 * type over a recent window.
 */
package app.checkin

import app.ui.addDays
import app.checkin.daily.DailyCheckInRepository
import app.ui.DateFormatter.today
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class DailyCheckInPromptUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository
) : UseCase<Boolean, DailyCheckInPromptUseCase.Params>() {
    // Prompt only when no check-ins were recorded during the last two days.
    override suspend fun get(params: Params): Boolean {
        val endDate = today()
        // Two days back from the current moment, so the window start keeps the present time of day
        // rather than midnight.
        val startDate = Date().addDays(-2)

        // The repository takes the end date before the start date.
        val checkIn = dailyCheckInRepository.getCheckIns(params.checkInType, endDate, startDate)
        // A null result counts the same as an empty list and prompts.
        return checkIn.isNullOrEmpty()
    }

    data class Params(val checkInType: String)

    companion object
}
