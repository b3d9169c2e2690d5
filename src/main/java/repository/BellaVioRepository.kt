/*
 * Sends check-in data to the API, asks the API whether the check-in should be shown, and reads the
 * stored check-in from the local database, mapping the stored entity to the model. Both network
 * calls catch every exception, log it and fall back to null or false instead of throwing.
 */
package repository

import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.api.bellaVio.APIBellaVioSet
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import app.data.dao.BellaVioDao
import logging.Logger
import app.network.QuitGeniusApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BellaVioRepository @Inject constructor(
    private val api: QuitGeniusApi,
    database: QuitGeniusDatabase
) {
    private val bellaVioDao: BellaVioDao = database.getSessionDao()
    fun getBellaVioDao(): BellaVioDao = bellaVioDao

    /**
     * Returns the id of the record the API sends back, or null on any failure.
     */
    suspend fun setBellaVio(bellaVio: BellaVio): Int? {
        return try {
            val newBellaVio = api.updateCareUpdates(
                APIBellaVioSet(
                    bellaVio.mood ?: "",
                    bellaVio.intentionId,
                    bellaVio.intentionUpdate?.update,
                    bellaVio.accomplish,
                    bellaVio.opportunities
                )
            )
            // A null response throws here, so it is logged and yields null like any other error.
            newBellaVio!!.id
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * A failure or a null response both give false.
     */
    suspend fun getShouldShowBellaVio(): Boolean {
        return try {
            api.getBellaVioEligibility()
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }?.shouldSeeBellaVio ?: false
    }

    /**
     * Returns null when the database has no stored record.
     */
    suspend fun getBellaVio(): BellaVio? {
        return bellaVioDao.getBellaVio()?.let { bellaVioEntity ->
            BellaVio(
                bellaVioEntity.id,
                bellaVioEntity.date,
                bellaVioEntity.mood,
                bellaVioEntity.intentionId,
                bellaVioEntity.intentionUpdate,
                bellaVioEntity.accomplish,
                bellaVioEntity.opportunities
            )
        }
    }

    companion object

    object EntityMapper

    object ApiMapper
}
