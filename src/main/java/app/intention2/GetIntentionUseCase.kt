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

  override suspend fun get(refresh: Boolean): GetIntentionResult {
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
   * IntentionSet carries a non-null intention, Empty means none exists, Failure means the lookup
   * threw, Disabled means intentions are switched off and no lookup was made.
   */
  sealed class GetIntentionResult {
    data class IntentionSet(val intention: Intention) : GetIntentionResult()
    object Failure : GetIntentionResult()
    object Empty : GetIntentionResult()
    object Disabled : GetIntentionResult()
  }
}
