/*
 * Records a daily smoking check-in and decides what the app shows next. get stores the answer
 * through the repository on the IO dispatcher and logs the begin and complete analytics events. A
 * smoked answer always ends in Done. A smoke-free answer also saves today's date and runs
 * getSmokeFreeScreenOutput, which picks a result from the days since the quit date and a stored
 * counter.
 */
package app.push

import app.repository.CounterStore
import app.serialization.journey.CheckinStore
import app.service.AnalyticsTracker
import checkin.smoking.repository.SmokingCheckInRepository
import co.talvivia.v2.quitgenius.model.checkin.SmokingCheckIn
import co.talvivia.v2.quitgenius.model.user.AppState
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckInSmokingUseCase @Inject constructor(
    private val appState: AppState,
    private val analyticsService: AnalyticsTracker,
    private val checkInRepository: SmokingCheckInRepository,
    private val countEventRepository: CounterStore,
    private val checkInLocalStorage: CheckinStore,
) : UseCase<CheckInSmokingUseCase.CheckInResult, CheckInSmokingUseCase.Params>() {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    sealed class CheckInResult {
        object ShowEndOfProgram: CheckInResult()
        object NotEligible: CheckInResult()
        object ShowCheckIn: CheckInResult()
        object Done: CheckInResult()
    }

    /**
     * hasSmoked true means the user smoked today; location is passed to both analytics events.
     */
    data class Params(val hasSmoked: Boolean, val location: String)

    override suspend fun get(params: Params): CheckInResult {

        val hasSmokedToday = params.hasSmoked

        withContext(dispatcher) {
            // The record takes the inverse of hasSmoked, so its first argument is true on a
            // smoke-free day.
            val smokingCheckIn = SmokingCheckIn(!hasSmokedToday, null)
            checkInRepository.add(smokingCheckIn)
        }

        return when (hasSmokedToday) {
            true -> {

                trackAnswer(params.location, "Yes")
                return CheckInResult.Done

            } // Just log.  Don't show questionnaires

            false -> { // Do the flow checks

                trackAnswer(params.location, "No")
                // Only smoke-free answers save a check-in date.
                checkInLocalStorage.save(Date())

                return getSmokeFreeScreenOutput()
            }
        }
    }

    suspend fun getSmokeFreeScreenOutput(): CheckInResult {
        // Day 28 or earlier gives NotEligible, and the counter is not read; day 29 goes on.
        if (appState.timeFromQuitDate.days <= 28) return CheckInResult.NotEligible

        // The counter is fetched with save = true, and only past day 28.
        val timesSaidYesOrNo = withContext(dispatcher) {
            countEventRepository.getOrCreateCounter("check_in_84_days", save = true)
        }

        // From day 84 on, a counter above 1 shows the check-in and 0 or 1 shows the end-of-program
        // screen; for example, day 90 with a counter of 1 gives ShowEndOfProgram. Days 29 to 83
        // always show the check-in.
        if (appState.timeFromQuitDate.days > 83) {

            if (timesSaidYesOrNo > 1) return CheckInResult.ShowCheckIn

            return CheckInResult.ShowEndOfProgram
        }

        return CheckInResult.ShowCheckIn
    }

    /**
     * Logs the begin and complete events together; only the completion event carries the answer.
     */
    fun trackAnswer(location: String, answer: String) {
        analyticsService.logCheckInBegun(location)
        analyticsService.logCheckInCompleted(location, mapOf("Answer" to answer))
    }


}
