/*
 * Returns the check-ins of one type up to an end date, optionally bounded by a start date, by
 * passing the query straight to the repository.
 */
package app.checkin

import app.checkin.daily.DailyCheckInRepository
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class GetAllCheckInsUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository
) : UseCase<List<CheckInEntry>, GetAllCheckInsUseCase.Params>() {

    override suspend fun get(params: Params): List<CheckInEntry> {
        // A null repository result becomes an empty list, so callers never receive null.
        return dailyCheckInRepository.getCheckIns(params.checkInType, params.endDate, params.startDate).orEmpty()
    }

    data class Params(
        val checkInType: String,
        val endDate: Date,
        val startDate: Date? = null
    )
}
