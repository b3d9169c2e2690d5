package app.checkin

import app.checkin.daily.DailyCheckInRepository
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject

/**
 * Result type is DailyCheckInContent and the parameter type is Any?, so the caller supplies no
 * meaningful input.
 */
class DailyCheckInUseCase @Inject constructor(
    val repository: DailyCheckInRepository,
    val analyticsService: AnalyticsTracker
) : UseCase<DailyCheckInContent?, Any?>() {

    // Saves the given DailyCheckIn; null when the request fails.
    override suspend fun get(params: Any?): DailyCheckInContent? = repository.save(params as DailyCheckIn)

    // A day with no amount, or an amount of zero, counts as abstained.
    suspend operator fun invoke(addiction: Addiction, date: Date, drinkCount: Double? = null): DailyCheckInContent? =
        get(DailyCheckIn("member", addiction.substance, (drinkCount ?: 0.0) == 0.0, drinkCount, date))

    companion object
}
