/*
 * Returns the repository's status stream itself rather than a single value, so a collector keeps
 * getting later changes; the suspend call only obtains the Flow.
 */
package app.belnenex.usecase

import app.onboarding.BelneNexStatusRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's digital onboarding status; null when it could not be loaded. */
class GetBelneNexStatusUseCase @Inject constructor(
    private val belneNexStatusRepository: BelneNexStatusRepository,
) : UseCase<Flow<BelneNexStatus?>, NoParams>() {

    override suspend fun get(params: NoParams): Flow<BelneNexStatus?> = belneNexStatusRepository.observeStatus()
}
