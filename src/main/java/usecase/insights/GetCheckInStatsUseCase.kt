/*
 * Builds check-in statistics for one substance from the repository's check-ins up to the end date.
 * A null result from the repository counts as an empty list. From that list it works out the days
 * since the first entry where the user did not abstain, and the share of entries where they did.
 * The content it returns carries both numbers along with the raw entries.
 */
package usecase.insights

import app.checkin.daily.DailyCheckInRepository
import co.talvivia.v2.quitgenius.model.insights.CheckInStatsContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import logging.Logger
import app.usecase.UseCase
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCheckInStatsUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository
) : UseCase<CheckInStatsContent, GetCheckInStatsUseCase.Params>() {

    override suspend fun get(params: Params): CheckInStatsContent {
        val sixMonthCheckIns = dailyCheckInRepository.getCheckIns(
            params.addiction.substance,
            params.endDate,
            null
        ) ?: emptyList()

        // Days since the most recent missed check-in, or -1 when there is none
        val checkInDaysLongest = sixMonthCheckIns.firstOrNull { !it.abstained }?.let { missedCheckIn ->
            try {
                // The convert call truncates toward zero, so a gap of 36 hours gives 1 day and a
                // gap of 20 hours gives 0.
                TimeUnit.DAYS.convert((params.endDate.time - missedCheckIn.checkInDate.time), TimeUnit.MILLISECONDS).toInt()
            } catch (e: Exception) {
                Logger.error(e)
                -1
            }
        } ?: -1

        // The share is truncated, not rounded: 3 abstained out of 4 gives 75, and 2 out of 3 gives
        // 66. An empty list gives 0.0/0.0, which is NaN, and Kotlin's toInt() turns NaN into 0.
        val successRate = try{
            ((sixMonthCheckIns.count{ it.abstained}.toDouble()/(sixMonthCheckIns.size.toDouble()))*100).toInt()
        } catch (e: Exception){
            0
        }


        return CheckInStatsContent(
            lastUse = checkInDaysLongest,
            percentageAbstained = successRate,
            entries = sixMonthCheckIns
        )
    }


    data class Params(
        val addiction: Addiction,
        val endDate: Date,
    )

}
