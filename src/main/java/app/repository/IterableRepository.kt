/*
 * Wraps calls to the Iterable API: resolving a tracking link to its redirect target, registering
 * and disabling a device token, and reporting a push open. The link lookup runs a blocking OkHttp
 * call on the injected dispatcher, while the three tracking calls go through the API interface,
 * send the user id as a Bearer token with the api key, and turn any exception into false.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.iterable.APIDisableDevice
import co.talvivia.v2.quitgenius.model.api.iterable.APIRegisterToken
import co.talvivia.v2.quitgenius.model.api.iterable.APITrackPushOpen
import co.talvivia.v2.quitgenius.model.api.iterable.Device
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import app.network.IterableApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IterableRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,

    @Named("IterableClient")
    val client: OkHttpClient,

    val iterableApi: IterableApi
) {

    // Requests the tracking link and returns the target from its Location header.
    suspend fun getOriginalDeepLink(link: String): String? {
        // The blocking execute() runs on the injected dispatcher, and an IOException, including a
        // MalformedURLException from URL(link), yields a null response and so a null result.
        return withContext(dispatcher) {
            val response = try {
                val url = URL(link)
                val request = Request.Builder()
                    .url(url.toString().toHttpUrl())
                    .build()
                client.newCall(request).execute()
            } catch (ex: IOException) {
                Logger.log(ex)
                null
            }

            // Any status of 400 or above closes the response and throws DeepLinkException with the
            // HTTP reason phrase, while other responses, such as a 302, fall through.
            if (response != null && response.code >= 400) {
                response.close()
                throw DeepLinkException(response.message)
            }
            // use closes the response after the header is read, and a response without a Location
            // header, such as a plain 200, gives null.
            response?.use { it.header("Location") }
        }
    }

    class DeepLinkException(message: String): RuntimeException(message)

    suspend fun registerDeviceToken(email: String, device: Device, userId: String, apiKey: String): Boolean {
        return try {
            val requestBody = APIRegisterToken(email, true, device)
            // Only a response code exactly equal to "Success" counts as registered.
            val response = iterableApi.registerDeviceToken(requestBody, "Bearer $userId", apiKey)
            "Success" == response.code
        } catch (ex: Exception) {
            Logger.log(ex)
            false
        }
    }

    suspend fun disableDeviceToken(email: String, deviceToken: String, userId: String, apiKey: String): Boolean {
        return try {
            val requestBody = APIDisableDevice(email, deviceToken)
            val response = iterableApi.disableDevice(requestBody, "Bearer $userId", apiKey)
            "Success" == response.code
        } catch (ex: Exception) {
            Logger.log(ex)
            false
        }
    }

    suspend fun trackPushOpened(email: String, messageId: String, isGhost: Int?, channel: Int, campaignId: Int, apiKey: String, userId: String): Boolean {
        return try {
            val requestBody = APITrackPushOpen(email, channel, isGhost, messageId, campaignId)
            val response = iterableApi.trackPushOpen(requestBody, "Bearer $userId", apiKey)
            "Success" == response.code
        } catch (ex: Exception) {
            Logger.log(ex)
            false
        }
    }

    companion object
}
