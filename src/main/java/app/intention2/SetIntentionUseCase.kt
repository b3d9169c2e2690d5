/*
 * Sends an intention's text and duration in days to the intention repository and turns the outcome
 * into a SetIntentionResult. The result is the saved intention on success, Rejected when the
 * repository throws BadIntentionRequestException, or Error for any other throwable, which is
 * logged first.
 */
package app.intention2

import logging.log
import app.repository.intention.IntentionRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.intention.Intention
import javax.inject.Inject

class SetIntentionUseCase @Inject constructor(
  private val intentionRepository: IntentionRepository
) : UseCase<SetIntentionUseCase.SetIntentionResult, SetIntentionUseCase.SetIntentionInput>() {

  override suspend fun get(input: SetIntentionInput): SetIntentionResult {
    return try {
      SetIntentionResult.IntentionSet(
        intentionRepository.setIntention(
          intentionText = input.intentionText,
          durationDays = input.intentionQuitTime
        )
      )
    } catch (e: IntentionRepository.BadIntentionRequestException) {
      SetIntentionResult.Rejected
    } catch (e: Throwable) {
      log(e)
      SetIntentionResult.Error
    }
  }

  class SetIntentionInput(
    val intentionText: String,
    val intentionQuitTime: Int
  )

  sealed class SetIntentionResult {
    object Rejected : SetIntentionResult()
    object Error : SetIntentionResult()
    /**
     * The intention is nullable, so callers must check it even after a successful set.
     */
    data class IntentionSet(val intention: Intention?) : SetIntentionResult()
  }
}
