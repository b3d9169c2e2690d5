/*
 * Maps each Acuity value to its own URL field of the fetched schedulers. The when is an exhaustive
 * expression, so a new Acuity value will not compile until it is mapped.
 */
package app.belnenex.usecase

import app.onboarding.BelneNexSchedulersRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.user.Acuity
import javax.inject.Inject

/**
 * The scheduler page for the user's acuity level; the fallback page when the level has none, and
 * null when no schedulers could be loaded.
 */
class AcuityBasedSchedulerUrlUseCase @Inject constructor(
    private val belneNexSchedulersRepository: BelneNexSchedulersRepository,
) : UseCase<String?, Acuity>() {

    override suspend fun get(params: Acuity): String? {
        val schedulers = belneNexSchedulersRepository.fetch() ?: return null
        val url = when (params) {
            Acuity.None -> schedulers.noneUrl
            Acuity.Low -> schedulers.lowUrl
            Acuity.Moderate -> schedulers.moderateUrl
            Acuity.High -> schedulers.highUrl
        }
        // For Moderate with moderateUrl null, the result is fallbackUrl.
        return url ?: schedulers.fallbackUrl
    }
}
