/*
 * Loads the baseline for an addiction on an injected dispatcher; the lookup itself is done by
 * BaselineContinuation, which reads this use case's repository.
 */
package app.checkin

import app.repository.baseline.BaselineRepository
import co.talvivia.v2.quitgenius.model.checkin.Baseline
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.usecase.UseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBaselineUseCase @Inject constructor(
    val baselineRepository: BaselineRepository,
    val dispatcher: CoroutineDispatcher
) : UseCase<Baseline?, Addiction>() {
    /**
     * withContext runs the repository call on the dispatcher and resumes in the caller's context
     * with its result.
     */
    override suspend fun get(params: Addiction): Baseline? =
        withContext(dispatcher) { BaselineContinuation(this@GetBaselineUseCase, params)() }
}
