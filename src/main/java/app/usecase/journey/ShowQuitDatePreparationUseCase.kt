/*
 * Decides whether to show quit-date preparation and lets callers record it as done. get() returns
 * true only for a tobacco-quitting user with a quit date, when now lies between
 * DateFormatter.addDays(quitDate, -1) and quitDate, both reasons and mantra answers exist, and the
 * preparation counter is not above zero. set() saves that counter on Dispatchers.IO.
 */
package app.usecase.journey

import app.ui.DateFormatter
import app.repository.CounterStore
import app.repository.UserExerciseAnswerRepository
import app.repository.UserRepository
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import app.usecase.NoParams
import app.usecase.UseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Showing preparation is only valid if user is quitting tobacco, has reasons, mantra and have not
 * done preparation scene, and now is within one day before the quit date
 */
class ShowQuitDatePreparationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val eventCountEventRepository: CounterStore,
    private val userExerciseAnswerRepository: UserExerciseAnswerRepository,
    private val appState: AppState
) : UseCase<Boolean, NoParams>() {
    override suspend fun get(params: NoParams): Boolean {
        val quitDate = appState.quitDate
        return when {
            !appState.userInfo.isQuittingTobacco -> false
            quitDate == null -> false
            else -> {
                val oneDayBeforeQuitDate = DateFormatter.addDays(quitDate, -1)
                val now = Date()
                val insideQuitDateWindow = DateFormatter.isBetween(now, oneDayBeforeQuitDate, quitDate)
                // Returning early outside the window skips both database reads below.
                if (!insideQuitDateWindow) return false
                val hasCompletedSettingGoals = withContext(Dispatchers.IO) {
                    // first() takes the user's first emitted value, and answers are looked up for
                    // that user's selected addiction.
                    val user = userRepository.observeUser(false).first()
                    val exercises = userExerciseAnswerRepository.getAll(user.addictionSelected)
                    exercises.containsKey(UserExerciseAnswer.EXERCISE_REASONS) &&
                            exercises.containsKey(UserExerciseAnswer.EXERCISE_MANTRA)
                }
                val hasDoneQuitDatePreparation = withContext(Dispatchers.IO) {
                    // The counter is read with save = false, while set() calls the same counter
                    // with save = true.
                    eventCountEventRepository.getOrCreateCounter("quit_date_preparation", save = false) > 0
                }
                hasCompletedSettingGoals && !hasDoneQuitDatePreparation && insideQuitDateWindow
            }
        }
    }

    suspend fun set() {
        // No in-memory flag is kept here, so get() sees this call only through the counter.
        withContext(Dispatchers.IO) {
            eventCountEventRepository.getOrCreateCounter("quit_date_preparation", save = true)
        }
    }
}
