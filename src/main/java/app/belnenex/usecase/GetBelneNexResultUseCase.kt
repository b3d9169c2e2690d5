/*
 * A pass-through with no logic of its own, so what counts as a failure and what status comes back
 * are decided by the status repository's saveResult. It is not a UseCase subclass and is called
 * through saveResult.
 */
package app.belnenex.usecase

import app.onboarding.BelneNexStatusRepository
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexResult
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import javax.inject.Inject

/** Sends the answers of the digital onboarding survey; gives the status saved, or null on failure. */
class GetBelneNexResultUseCase @Inject constructor(
    private val belneNexStatusRepository: BelneNexStatusRepository,
) {
    suspend fun saveResult(result: BelneNexResult): BelneNexStatus? = belneNexStatusRepository.saveResult(result)
}
