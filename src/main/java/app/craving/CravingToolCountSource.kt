package app.craving

import app.repository.CravingToolRepository
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Use case with no parameters that yields a count of craving tools.
 */
class CravingToolCountSource @Inject constructor(val cravingToolRepository: CravingToolRepository) :
    UseCase<Int, NoParams>() {
    /**
     * How many times the featured tools have been used in all, from their stored counters.
     */
    override suspend fun get(params: NoParams): Int =
        cravingToolRepository.whenCravingSection.items.sumOf { cravingToolRepository.getCounter(it.id) }
}
