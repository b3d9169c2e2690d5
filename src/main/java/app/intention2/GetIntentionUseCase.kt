package app.intention2

import logging.log
import app.repository.intention.IntentionRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.intention.Intention
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIntentionUseCase @Inject constructor(
  private val intentionRepository: IntentionRepository
) : UseCase<GetIntentionUseCase.GetIntentionResult, Boolean>() {

  suspend fun get(refresh: Boolean): GetIntentionResult {
    return try {
      val intention = intentionRepository.getIntention(refresh)
      // A null intention and a NotFoundException both map to Empty, so callers cannot tell them
      // apart; every other exception is logged and becomes Failure.
      intention?.let { GetIntentionResult.IntentionSet(it) } ?: GetIntentionResult.Empty
    } catch (e: IntentionRepository.NotFoundException) {
      GetIntentionResult.Empty
    } catch (e: Throwable) {
      log(e)
      GetIntentionResult.Failure
    }
  }

  /**
   * Three outcomes: IntentionSet carries a non-null intention, Empty means none exists, Failure
   * means the lookup threw.
   */
  sealed class GetIntentionResult {
    data class IntentionSet(val intention: Intention) : GetIntentionResult()
    object Failure : GetIntentionResult()
    object Empty : GetIntentionResult()
  }
}
