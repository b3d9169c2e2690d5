package app.medication

import co.talvivia.v2.quitgenius.model.api.user.APIUserNRTStatus
import co.talvivia.v2.quitgenius.model.user.UserMedication
import logging.Logger
import app.network.QuitGeniusApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserMedicationRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
) {
    private var medication: UserMedication? = null

    /**
     * Returns which medication the user has.
     */
    suspend fun getUserMedication(): UserMedication {
        // The first successful result is kept for the singleton's lifetime; the all-false fallback
        // after a failed request is not kept.
        medication?.let { return it }

        var fetched = true
        val status = try {
            quitGeniusApi.getNrtStatus()
        } catch (throwable: Throwable) {
            Logger.logError(throwable)
            fetched = false
            // An empty status makes both flags default to false.
            APIUserNRTStatus()
        }
        return UserMedication(status.hasNicotineGum ?: false, status.hasNicotinePatches ?: false)
            .also { if (fetched) medication = it }
    }
}
