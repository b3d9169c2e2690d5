/*
 * Turns daily check-in saves and streak queries into calls on QuitGeniusApi, then maps the replies
 * into app models. Each public method builds its request data and runs the call through
 * safeRetrofitCall on the injected dispatcher. A non-null reply goes to one of the private mapper
 * objects. A null reply becomes a null result, so callers can tell a missing reply from an empty
 * one. Dates go out as yyyy-MM-dd strings and come back as full timestamps that DateParser reads.
 */
package app.checkin.daily

import app.network.QuitGeniusApi
import app.repository.safeRetrofitCall
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInInsightResponse
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInRequest
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInResponse
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import co.talvivia.v2.quitgenius.model.insights.CheckInInsightsContent
import co.talvivia.v2.quitgenius.model.insights.StreakStage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DailyCheckInRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Maps the model to a request, sends it and maps the reply. The result is null when
     * safeRetrofitCall yields null, and otherwise carries the defaults filled in by
     * DailyCheckInResponseMapper.
     */
    suspend fun save(checkIn: DailyCheckIn): DailyCheckInContent? {
        val requestBody = DailyCheckInRequestMapper.toApiRequest(checkIn)
        val responseBody = safeRetrofitCall(dispatcher) {
            quitGeniusApi.addDailyCheckIn(requestBody)
        }
        return responseBody?.let { DailyCheckInResponseMapper.toModelContent(it) }
    }

    /**
     * A null reply gives null. Otherwise StreakDataMapper fills missing counts with 0 and drops
     * incomplete stages.
     */
    suspend fun getStreakData(userId: String): CheckInInsightsContent? {
        val response = safeRetrofitCall(dispatcher) {
            quitGeniusApi.getCheckInStreaks(userId)
        }
        return response?.let { StreakDataMapper.toModel(it) }
    }

    suspend fun getCheckIns(
        userId: String,
        endDate: Date,
        startDate: Date?
    ): List<CheckInEntry>? {
        val endDateString = DateFormatter.format(endDate, "yyyy-MM-dd")
        // A null startDate is sent as null rather than formatted.
        val startDateString = startDate?.let { DateFormatter.format(it, "yyyy-MM-dd") }
        
        val response = safeRetrofitCall(dispatcher) {
            quitGeniusApi.getCheckInStats(userId, endDateString, startDateString)
        }
        
        // Null here means the call gave no reply. A reply without a checkIns list gives an empty
        // list instead.
        if (response == null) return null
        return response.checkIns?.let { checkIns ->
            checkIns.filterNotNull().filter { it.checkInDate != null }.mapNotNull { checkIn ->
                val abstained = checkIn.abstained
                // Only entries with a known abstinence answer are parsed
                val date = if (abstained != null) DateParser.parse(checkIn.checkInDate) else null
                
                // An entry is kept only when its date string parses and its abstained flag is
                // non-null. A missing standardUnits counts as 0.0 rather than dropping the entry.
                if (date != null && abstained != null) {
                    val quantity = checkIn.standardUnits ?: 0.0
                    CheckInEntry(date, abstained, quantity)
                } else null
            }
        } ?: emptyList()
    }
    
    private object DateParser {
        /**
         * Expects timestamps with milliseconds and a literal trailing Z. Strings in any other
         * shape fail to parse.
         */
        private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        
        fun parse(dateString: String?): Date? {
            if (dateString == null) return null
            return try {
                isoDateFormat.parse(dateString)
            } catch (e: ParseException) {
                null
            }
        }
    }

    private object DailyCheckInRequestMapper {
        fun toApiRequest(model: DailyCheckIn): APIDailyCheckInRequest {
            // The date is reduced to a day-level yyyy-MM-dd string, so any time of day in
            // model.date is not sent.
            return APIDailyCheckInRequest(
                model.author,
                model.checkInType,
                model.abstained,
                model.standardUnits,
                DateFormatter.format(model.date, "yyyy-MM-dd")
            )
        }
    }

    private object DailyCheckInResponseMapper {
        fun toModelContent(response: APIDailyCheckInResponse): DailyCheckInContent {
            // Missing fields fall back to a streak of 0 and fixed text, so the result never holds
            // nulls for these three values.
            return DailyCheckInContent(
                response.streakLength ?: 0,
                response.heading ?: "Great Effort",
                response.message
                    ?: "That’s amazing! Everyday you check-in is another step towards achieving your goals. Keep on going 💪"
            )
        }
    }

    private object StreakDataMapper {
        fun toModel(response: APIDailyCheckInInsightResponse): CheckInInsightsContent {
            // Missing current or longest streak lengths become 0, and a null stage list becomes an
            // empty one.
            return CheckInInsightsContent(
                response.currentStreakLength ?: 0,
                response.longestStreakLength ?: 0,
                (response.streakStages ?: emptyList()).filterNotNull().mapNotNull { stageResponse ->
                    // Some stage names from the API are shown under a different label
                    val stageName = when(stageResponse.stageName) {
                        "Whiz" -> "Wiz"
                        "Hustler" -> "Go-getter"
                        else -> stageResponse.stageName
                    }
                    // A stage is kept only when its name, start, end and number are all present.
                    // For example, a stage whose stageEnd is null is dropped while the rest of the
                    // list is kept.
                    if (stageName != null && 
                        stageResponse.stageStart != null && 
                        stageResponse.stageEnd != null &&
                        stageResponse.stageNumber != null) {
                        StreakStage(
                            stageResponse.stageNumber,
                            stageName,
                            stageResponse.stageStart,
                            stageResponse.stageEnd
                        )
                    } else null
                }
            )
        }
    }
}
