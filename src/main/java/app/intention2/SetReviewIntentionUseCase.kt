/*
 * Sends a response for an intention review through the repository and returns the repository's
 * Boolean result, or false after logging any throwable.
 */
package app.intention2

import logging.log
import app.repository.intention.IntentionRepository
import app.usecase.UseCase
import javax.inject.Inject

class SetReviewIntentionUseCase @Inject constructor(
  private val intentionRepository: IntentionRepository
) : UseCase<Boolean, SetReviewIntentionUseCase.ReviewIntentionInput>() {

  override suspend fun get(input: ReviewIntentionInput): Boolean {
    return try {
      // A null or non-numeric intentionId makes parseInt throw NumberFormatException, which ends
      // in false.
      intentionRepository.setReviewIntention(
        intentionId = Integer.parseInt(input.intentionId),
        status = input.response.toString()
      )
    } catch (e: Throwable) {
      log(e)
      false
    }
  }

  class ReviewIntentionInput(
    val intentionId: String?,
    val response: String?
  )
}
