/*
 * Use case that asks the repository to move its featured craving tools along by the count given as
 * the parameter.
 */
package app.craving

import app.repository.CravingToolRepository
import app.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ShiftFeaturedCravingTools @Inject constructor(val cravingToolRepository: CravingToolRepository) :
    UseCase<Unit, Int>() {
    override suspend fun get(params: Int) = shiftFeaturedTools(params)

    /**
     * The shift runs on the repository's own dispatcher, so the thread it runs on does not depend
     * on the caller's coroutine context.
     */
    suspend fun shiftFeaturedTools(toolsToShift: Int): Unit = withContext(cravingToolRepository.dispatcher) {
        cravingToolRepository.shiftFeaturedTools(toolsToShift)
    }
}
