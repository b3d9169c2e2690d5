/*
 * Fetches the client config for the params' key through the use case's API client, without
 * switching dispatcher itself.
 */
package app.push

import co.talvivia.v2.quitgenius.model.api.APIClientConfigResponse

class ClientConfigFetchContinuation(
    private val useCase: ClientConfigUseCase,
    private val params: ClientConfigUseCase.ClientConfigParams
) {
    suspend operator fun invoke(): APIClientConfigResponse {
        return useCase.quitGeniusApi.getClientConfig(params.key)
    }
}
