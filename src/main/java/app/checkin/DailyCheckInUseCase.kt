package app.checkin

import app.checkin.daily.DailyCheckInRepository
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Result type is DailyCheckInContent and the parameter type is Any?, so the caller supplies no
 * meaningful input.
 */
class DailyCheckInUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository,
    private val analyticsService: AnalyticsTracker
) : UseCase<DailyCheckInContent, Any?>() {

    companion object
}
