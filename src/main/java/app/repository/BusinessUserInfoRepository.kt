/*
 * Fetches one business user's name and country from the API and keeps the result in memory. The
 * first successful call stores the value, and later calls return it without a network request. A
 * mutex serializes calls to get, so concurrent callers wait for a fetch in progress instead of
 * starting their own. A failed fetch leaves the cache empty, so the next call tries again.
 */
package app.repository

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.b2b.BusinessUserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * This repository stores the business user's information while the app is running.
 * It doesn't store the data locally.
 */
@Singleton
class BusinessUserInfoRepository @Inject constructor(
        private val quitGeniusApi: QuitGeniusApi
) {
    object BusinessUserInfoMapper

    /**
     * Held for the whole of get, so the cache check and the fetch happen as one step for each
     * caller.
     */
    private val mutex = Mutex()
    private var cachedInfo : BusinessUserInfo? = null

    suspend operator fun get(id: Int): BusinessUserInfo? {
        mutex.lock()

        if(cachedInfo != null) {
            mutex.unlock()
            return cachedInfo
        }

        // runCatching turns any network error into null, so the unlock below is still reached and
        // the mutex is released.
        val userResponse = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                quitGeniusApi.getBusinessUser(id)
            }
        }.getOrNull()

        val userInfo = with(BusinessUserInfoMapper){
            // Missing name or country fields become empty strings. A response without a user gives
            // null, which is cached and so leads to a new fetch next time.
            userResponse?.user?.let {
                BusinessUserInfo(
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty(),
                        country = it.country.orEmpty()
                )
            }
        }

        cachedInfo = userInfo
        mutex.unlock()
        return cachedInfo
    }
}
