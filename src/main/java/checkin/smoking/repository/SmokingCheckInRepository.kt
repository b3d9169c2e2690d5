/*
 * Sends a smoking check-in to the API after mapping it to its smoke-free flag and CO level, and
 * reports success as a Boolean.
 */
package checkin.smoking.repository

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.checkin.APISmokingCheckIn
import co.talvivia.v2.quitgenius.model.checkin.SmokingCheckIn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmokingCheckInRepository @Inject constructor(private val api: QuitGeniusApi) {
    suspend fun add(checkIn: SmokingCheckIn): Boolean {
        val apiCheckIn = Mapper.toApi(checkIn)
        return try {
            api.addCheckIn(apiCheckIn).isSuccess
        } catch (throwable: Throwable) {
            // Any throwable from the API call becomes false instead of propagating.
            false
        }
    }

    object Mapper {
        fun toApi(model: SmokingCheckIn) = APISmokingCheckIn(model.isSmokeFree, model.coLevel)
    }
}
