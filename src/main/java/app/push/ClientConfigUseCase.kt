/*
 * Loads the client configuration for a key from the API. get moves to the injected dispatcher,
 * then runs a ClientConfigFetchContinuation, which calls quitGeniusApi.getClientConfig with the
 * key. quitGeniusApi stays public because the continuation reads it.
 */
package app.push

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.APIClientConfigResponse
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientConfigUseCase @Inject constructor(
    val quitGeniusApi: QuitGeniusApi,
    private val dispatcher: CoroutineDispatcher
) : UseCase<APIClientConfigResponse, ClientConfigUseCase.ClientConfigParams>() {

    class ClientConfigParams (
        val key: String
    )

    /**
     * Any exception from the API call reaches the caller.
     */
    override suspend fun get(params: ClientConfigParams): APIClientConfigResponse =
        withContext(dispatcher) { ClientConfigFetchContinuation(this@ClientConfigUseCase, params)() }
}
