/*
 * Turns between alcohol check-ins and the generic daily check-ins that DailyCheckInRepository
 * stores. Reading collapses the past week's entries into one AlcoholLastCheckIn. Saving sums one
 * day's drink units into a single DailyCheckIn for that date.
 */
package app.core.common.lib.repository.alcohol.checkin

import app.checkin.daily.DailyCheckInRepository
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.checkin.AlcoholCheckIn
import co.talvivia.v2.quitgenius.model.checkin.AlcoholLastCheckIn
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.user.Addiction
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member's alcohol check-ins, read through the generic check-in endpoint.
 */
@Singleton
class AlcoholCheckInRepository @Inject constructor(
    private val dailyCheckInRepository: DailyCheckInRepository
) {
    /**
     * The check-ins of the past seven days as one: the latest date, the drinks summed and the
     * number of days checked in. Null when the request fails or there is none.
     */
    suspend fun fetchLastCheckIn(): AlcoholLastCheckIn? {
        val today = Date()
        // Uses today and the date seven days earlier as the bounds of the query. A null reply ends
        // the call with null.
        val entries = dailyCheckInRepository.getCheckIns(
            Addiction.Alcohol.substance, today, DateFormatter.addDays(today, -7)
        ) ?: return null
        // An empty list has no maximum, so it returns null, the same as a failed request.
        val last = entries.maxByOrNull { it.checkInDate } ?: return null
        // For example, three entries of 2, 0 and 3 units give a total of 5.0 with a count of 3,
        // dated at the latest entry.
        return AlcoholLastCheckIn(last.checkInDate, entries.sumOf { it.standardUnits }.toFloat(), entries.size)
    }

    /**
     * Saves one day of drinks as that day's check-in; no drinks counts as an alcohol-free day.
     * False when the request fails.
     */
    suspend fun save(checkIn: AlcoholCheckIn): Boolean {
        // For example, units of 1.5 and 2 give 3.5.
        val drinks = checkIn.drinkUnits.sum().toDouble()
        // Only an exact total of 0.0 sets the third argument to true.
        val dailyCheckIn = DailyCheckIn("member", Addiction.Alcohol.substance, drinks == 0.0, drinks, checkIn.date)
        // A null reply from the daily repository counts as a failed save.
        return dailyCheckInRepository.save(dailyCheckIn) != null
    }
}
