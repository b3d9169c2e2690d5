/*
 * Delegates to IterableRepository.getOriginalDeepLink and turns only its DeepLinkException into a
 * logged null; any other exception still reaches the caller.
 */
package push

import app.repository.IterableRepository
import app.usecase.UseCase
import javax.inject.Inject
import logging.Logger

/**
 * Turns a tracked link from a push or e-mail into the link it stands for (the Location of the
 * tracking redirect); null when it can't be resolved.
 */
class DeepLinkUseCase @Inject constructor(
    private val iterableRepository: IterableRepository,
) : UseCase<String?, String>() {
    override suspend fun get(params: String): String? =
        try {
            iterableRepository.getOriginalDeepLink(params)
        } catch (e: IterableRepository.DeepLinkException) {
            // Logged rather than rethrown, so the caller sees only the null.
            Logger.log(e)
            null
        }
}
