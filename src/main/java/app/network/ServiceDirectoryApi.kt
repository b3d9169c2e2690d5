/*
 * Fetches the service directory from a URL the caller passes on each call.
 */
package app.network

import co.talvivia.v2.quitgenius.model.api.APIServiceDirectory
import retrofit2.http.GET
import retrofit2.http.Url

interface ServiceDirectoryApi {
    @GET
    suspend fun fetchServiceDirectory(@Url url: String): APIServiceDirectory
}
