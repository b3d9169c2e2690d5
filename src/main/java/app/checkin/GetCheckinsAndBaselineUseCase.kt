/*
 * Combines check-ins in a date range with the baseline's average units per usage day for one
 * addiction, giving null when no baseline is returned. Check-ins are fetched first, then the
 * baseline, one after the other.
 */
package app.checkin

import app.checkin.daily.DailyCheckInRepository
import app.repository.baseline.BaselineRepository
import co.talvivia.v2.quitgenius.model.checkin.BaselineCheckInContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCheckinsAndBaselineUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository,
    private val baselineRepository: BaselineRepository
) : UseCase<BaselineCheckInContent?, GetCheckinsAndBaselineUseCase.Params>() {

    companion object {}

    override suspend fun get(params: Params): BaselineCheckInContent? {
        // The addiction's substance serves as the check-in type, a null list becomes empty, and a
        // null startDate is passed through unchanged.
        val checkins = dailyCheckInRepository.getCheckIns(params.selectedAddiction.substance, params.endDate, params.startDate).orEmpty()
        // Check-ins already fetched are discarded when the baseline is null; for example, ten
        // check-ins and no baseline yield null.
        return baselineRepository.getBaseline(params.selectedAddiction)?.let {
            println(params)

            val averageUnitsPerUsageDay = it.averageUnitsPerUsageDay

            BaselineCheckInContent(averageUnitsPerUsageDay, checkins)
        }
    }

    data class Params(
        val selectedAddiction: Addiction,
        val endDate: Date,
        val startDate: Date? = null
    )
}
