/*
 * Sets the stored token as the Authorization header on each request. On a 401 it refreshes the
 * token once and retries, and a second 401 logs the user out and emits a reset event.
 */
package app.network

import app.auth.CognitoTokenProvider
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.user.usecase.LogoutUserUseCase
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.AppEvents
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor constructor(
    private val tokenProvider: CognitoTokenProvider,
    private val logoutUserUseCase: Lazy<LogoutUserUseCase>,
) : Interceptor {

    /**
     * Empty until setAuthToken runs; the token is sent as the whole header value, with no prefix
     * added.
     */
    private var authToken: String = ""

    fun setAuthToken(token: String) {
        authToken = token
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.header("Authorization", authToken)
        val originalResponse = chain.proceed(requestBuilder.build())
        if (originalResponse.code == 401) {
            originalResponse.close() // Prevents leaking connections
            Logger.d("AuthInterceptor: refreshToken()", null)
            // If refreshing throws, the error is only logged and the retry reuses the old token.
            try { authToken = tokenProvider.latestAuthToken } catch (ex: Exception) { Logger.e(ex) }
            requestBuilder.header("Authorization", authToken)
            val newResponse = chain.proceed(requestBuilder.build())
            if (newResponse.code == 401) {
                Logger.w("AuthInterceptor: Unauthorized")
                // Blocks the OkHttp thread until logout finishes; the second 401 response is still
                // returned to the caller.
                runBlocking {
                    logoutUserUseCase.get()(NoParams)
                    AppEvents.emit(AppEvents.AppEvent.ResetEvent)
                }
            }
            return newResponse
        }
        return originalResponse
    }

}
