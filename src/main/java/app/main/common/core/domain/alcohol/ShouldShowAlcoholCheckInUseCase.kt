/*
 * Asks the repository for alcohol check-ins between today and seven days back, and returns true
 * when it gets none.
 */
package app.main.common.core.domain.alcohol

import app.checkin.daily.DailyCheckInRepository
import app.ui.DateFormatter.today
import app.ui.addDays
import app.usecase.NoParams
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject

/**
 * Offers the weekly alcohol check-in when no alcohol check-in was recorded during the last seven
 * days; a failed request counts as none.
 */
class ShouldShowAlcoholCheckInUseCase @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository
) : UseCase<Boolean, NoParams>() {

    /**
     * isNullOrEmpty treats a null answer and an empty list alike, e.g. no check-in in the window
     * gives true.
     */
    override suspend fun get(params: NoParams): Boolean =
        dailyCheckInRepository.getCheckIns("alcohol", today(), Date().addDays(-7)).isNullOrEmpty()
}
