/*
 * Calls the DAO's deleteAll on the injected dispatcher and returns NoParams only after that call
 * finishes, so the use case takes no input and yields no data.
 */
package app.taltatix

import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.BellaVioRepository

class ClearBellaVioUseCase @Inject constructor(
    private val repository: BellaVioRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<NoParams, NoParams>() {

    override suspend fun get(params: NoParams): NoParams {
        withContext(dispatcher){
            repository.getBellaVioDao().deleteAll()
        }
        return NoParams
    }
}
