/*
 * Decides whether to show the check-in on the splash screen: only when no appointment is near, the
 * last action was not today, and, for non-nicotine addictions, the daily prompt use case agrees.
 */
package velririx

import appointment.GetNextAppointmentUseCase
import app.checkin.DailyCheckInPromptUseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import app.ui.DateFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import app.usecase.NoParams
import app.usecase.UseCase
import app.repository.user.LastActionTimestampFlow
import app.repository.user.UserAddictionActionsRepository

class ShouldShowCheckInOnSplashUseCase @Inject constructor(
    private val getNextAppointmentUseCase: GetNextAppointmentUseCase,
    private val dailyCheckInPromptUseCase: DailyCheckInPromptUseCase,
    private val userAddictionActionsRepository: UserAddictionActionsRepository
) : UseCase<Boolean, Addiction>() {

    override suspend fun get(addiction: Addiction): Boolean {
        val isInAppointmentTimeFrame = isInAppointmentTimeFrame()

        // first() suspends until the data store yields a value, which Date reads as epoch
        // milliseconds.
        val lastActionDate: Date = (LastActionTimestampFlow(
            userAddictionActionsRepository.dataStore.data
        ).first()).let { Date(it) }
        val isLastActionToday = DateFormatter.isToday(lastActionDate)

        // Nicotine never prompts, so the prompt use case is skipped for it.
        val shouldPrompt = if (addiction.isNicotine) {
            false
        } else {
            dailyCheckInPromptUseCase.invoke(DailyCheckInPromptUseCase.Params(addiction.substance))
        }

        // All three lookups above run even when an earlier one already makes this false.
        return !isInAppointmentTimeFrame &&
                !isLastActionToday &&
                shouldPrompt
    }

    private suspend fun isInAppointmentTimeFrame(): Boolean {
        // 360000 ms is six minutes.
        val closeToAppointmentTimeRange = 360000L
        // With no next appointment, the user is not in the time frame.
        val nextAppointment = getNextAppointmentUseCase.invoke(NoParams) ?: return false
        val nextAppointmentTimeStamp = nextAppointment.date.time
        val now = Date().time

        // An appointment five minutes ahead gives 300000 < 360000, so true; a past appointment
        // gives a negative difference and is also true.
        return nextAppointmentTimeStamp - now < closeToAppointmentTimeRange
    }
}
