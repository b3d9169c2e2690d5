package app.craving

import app.repository.CravingToolRepository
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Use case with no parameters that yields a count of craving tools.
 */
class CravingToolCountSource @Inject constructor(val cravingToolRepository: CravingToolRepository) :
    UseCase<Int, NoParams>()
