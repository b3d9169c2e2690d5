/*
 * Reads the current BellaVio from the repository on the injected dispatcher and returns it
 * unchanged, so when the repository gives null the caller gets null too.
 */
package app.taltatix

import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.BellaVioRepository

class GetBellaVioUseCase @Inject constructor(
    private val repository: BellaVioRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<BellaVio?, NoParams>() {

    override suspend fun get(params: NoParams): BellaVio? {
        return withContext(dispatcher){
            repository.getBellaVio()
        }
    }
}
