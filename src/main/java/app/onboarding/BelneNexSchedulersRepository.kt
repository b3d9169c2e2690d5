/*
 * Loads the acuity-based scheduler URLs from the QuitGenius API on the injected IO dispatcher and
 * maps the response field by field into an AcuityBasedScheduler. Callers get null instead of an
 * exception when the request or the mapping fails.
 */
package app.onboarding

import logging.Logger
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.belnenex.APIAcuityBasedSchedulersResponse
import co.talvivia.v2.quitgenius.model.belnenex.AcuityBasedScheduler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BelneNexSchedulersRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        fun fromResponse(response: APIAcuityBasedSchedulersResponse): AcuityBasedScheduler {
            return AcuityBasedScheduler(fallbackUrl = response.fallback, noneUrl = response.none, lowUrl = response.low, moderateUrl = response.moderate, highUrl = response.high)
        }
    }
    suspend fun fetch(): AcuityBasedScheduler? {
        try {
            val response = withContext(ioDispatcher) { quitGeniusApi.getAcuitySchedulers() }
            return fromResponse(response)
        }
        catch(e: Exception) {
            // Failures are logged as warnings and not rethrown, so callers only ever see null.
            Logger.d(e, Logger.LogLevel.Warning)
            return null
        }
    }
}
