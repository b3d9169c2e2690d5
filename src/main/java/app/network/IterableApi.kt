/*
 * Declares Retrofit endpoints for registering and disabling a device push token and for tracking
 * push opens. Each is a suspend POST whose Authorization and Api-Key header values the caller must
 * pass on every call.
 */
package app.network

import co.talvivia.v2.quitgenius.model.api.iterable.APIDisableDevice
import co.talvivia.v2.quitgenius.model.api.iterable.APIIterableResponse
import co.talvivia.v2.quitgenius.model.api.iterable.APIRegisterToken
import co.talvivia.v2.quitgenius.model.api.iterable.APITrackPushOpen
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IterableApi {
    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * builds this interface.
     */
    @POST("users/registerDeviceToken")
    suspend fun registerDeviceToken(
        @Body request: APIRegisterToken,
        @Header("Authorization") authorization: String,
        @Header("Api-Key") apiKey: String
    ): APIIterableResponse

    @POST("events/trackPushOpen")
    suspend fun trackPushOpen(
        @Body event: APITrackPushOpen,
        @Header("Authorization") authorization: String,
        @Header("Api-Key") apiKey: String
    ): APIIterableResponse

    @POST("users/disableDevice")
    suspend fun disableDevice(
        @Body request: APIDisableDevice,
        @Header("Authorization") authorization: String,
        @Header("Api-Key") apiKey: String
    ): APIIterableResponse
}
