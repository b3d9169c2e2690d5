/*
 * Fetches the current user once, picks the answer map for their selected addiction and returns the
 * answer stored under the given exercise key. A NoParams overload uses the reasons key and splits
 * that answer into non-blank lines.
 */
package app.usecase.journey

import app.repository.UserExerciseAnswerRepository
import app.repository.UserRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Looks up the user's stored exercise answers (mantra, reasons for quitting) by their exercise key,
 * for the user's selected addiction.
 */
class GetExerciseAnswerUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userExerciseAnswerRepository: UserExerciseAnswerRepository
) : UseCase<UserExerciseAnswer?, String>() {

    override suspend fun get(params: String): UserExerciseAnswer? {
        // Takes the first user the stream emits and stops listening, so a later change to the user
        // does not affect this call.
        val user = userRepository.getUser(false).first()
        // Returns null when no answer is stored under the key.
        return userExerciseAnswerRepository.getAll(user.addictionSelected)[params]
    }

    /**
     * The reasons for quitting, one a line of the stored reasons answer; empty when there is none.
     */
    suspend fun get(params: NoParams): List<String?> =
        get(UserExerciseAnswer.EXERCISE_REASONS)?.value?.lines()?.filter { it.isNotBlank() } ?: listOf()
}
