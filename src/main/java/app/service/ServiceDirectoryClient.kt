/*
 * Fetches a service directory from a remote URL, caches it in memory and in persistent storage,
 * and derives the API host and a Cognito user pool from it. loadApiServiceDirectory blocks its
 * caller, and the mutex lets only one fetch run while the in-memory copy is empty. A failed fetch
 * falls back to the stored copy. clearCache empties only the in-memory copy, so the next load
 * fetches again.
 */
package app.service

import android.content.Context
import app.network.ServiceDirectoryApi
import app.serialization.journey.Store
import co.talvivia.v2.quitgenius.R
import logging.Logger
import co.talvivia.v2.quitgenius.model.api.APIServiceDirectory
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Regions
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class ServiceDirectoryClient @Inject constructor(
    val context: Context,
    private val serviceDirectoryApi: ServiceDirectoryApi,
    private val localStorage: Store<APIServiceDirectory>,
) : CoroutineScope {
    private var directory: APIServiceDirectory? = null
    var apiHost: String? = null

    private val mutex = Mutex()
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Built once on first access; any exception, such as an unknown region name, yields null, and
     * that null is kept.
     */
    val cognitoPool: CognitoUserPool? by lazy {
        try {
            val poolId = loadApiServiceDirectory()?.services?.registrationPoolId
            val clientId = loadApiServiceDirectory()?.services?.registrationClientId
            val clientSecret = loadApiServiceDirectory()?.services?.registrationClientSecret
            val region = loadApiServiceDirectory()?.services?.registrationPoolRegion
            CognitoUserPool(context, poolId, clientId, clientSecret, Regions.fromName(region))
        } catch (e: Exception) {
            null
        }
    }

    fun loadApiServiceDirectory(): APIServiceDirectory? {
        // Blocks the calling thread until the fetch, if one is needed, completes.
        runBlocking {
            mutex.withLock {
                if (directory == null) {
                    updateServiceDirectory(context.getString(R.string.serviceDirectoryUrl))
                }
            }
        }
        return directory
    }

    fun clearCache() {
        // apiHost and the lazily built Cognito pool keep their current values.
        directory = null
    }

    suspend fun updateServiceDirectory(baseUrl: String) {
        val directoryUrl = "${baseUrl}/clients/YOUR_CLIENT_ID"

        this.directory =
            try {
                serviceDirectoryApi.fetchServiceDirectory(directoryUrl).also {
                    localStorage.save(it)
                }
            } catch (e: Throwable) {
                // Fall back to the last stored directory when fetching fails
                Logger.logError(e)
                localStorage.load()
            }

        // Recomputed after every update; a null directory or a malformed URL leaves apiHost null.
        this.apiHost =
            try {
                URI(this@ServiceDirectoryClient.directory?.services?.apiBaseUrl).host
            } catch (e: Exception) {
                null
            }
    }
}
