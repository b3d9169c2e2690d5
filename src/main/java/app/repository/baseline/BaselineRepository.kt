/*
 * Fetches baseline stats for an addiction's substance through the API and keeps the last valid
 * result in memory, keyed by the addiction, until clearCache resets both fields.
 */
package app.repository.baseline

import app.network.QuitGeniusApi
import app.repository.safeRetrofitCall
import co.talvivia.v2.quitgenius.model.checkin.Baseline
import co.talvivia.v2.quitgenius.model.user.Addiction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class BaselineRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    private var cachedBaseline: Baseline? = null
    private var cachedAddiction: Addiction? = null

    suspend fun getBaseline(addiction: Addiction): Baseline? {
        // Reuse the cached baseline while the addiction is unchanged
        if (cachedBaseline != null && cachedAddiction == addiction) {
            return cachedBaseline
        } else {
            // The key is recorded before the fetch. If the fetch yields null, cachedBaseline stays
            // null, so the next call fetches again even for the same addiction.
            cachedAddiction = addiction
        }
        val response = safeRetrofitCall(ioDispatcher) {
            quitGeniusApi.getBaselineStats(addiction.substance)
        }

        cachedBaseline = response?.let {
            // Only an explicit false rejects the response; a null isSuccess passes. A missing
            // average or end date turns the whole result into null.
            if (it.isSuccess == false || it.averageUnitsPerUsageDay == null || it.baselineEndDate == null) {
                null
            } else {
                Baseline(
                    averageUnitsPerUsageDay = it.averageUnitsPerUsageDay.toFloat(),
                    endDate = it.baselineEndDate
                )
            }
        }

        return cachedBaseline
    }

    /**
     * Resetting both fields makes the next getBaseline call fetch from the API.
     */
    fun clearCache() {
        cachedBaseline = null
        cachedAddiction = null
    }
}
