/*
 * Reads and records taken-medication entries for a user through QuitGeniusApi. Two private mappers
 * convert between the API request and response types and MedicationTakenEntry. Failures of the
 * network call are logged and turned into a neutral result: an empty list for reads, false for
 * saves.
 */
package app.medication

import logging.Logger
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.medication.APIMedicationEntriesResponse
import co.talvivia.v2.quitgenius.model.api.medication.APIMedicationTakenRequest
import co.talvivia.v2.quitgenius.model.medication.MedicationTakenEntry
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MedicationTakenEntryRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
) {

    @Throws
    @Suppress("TooGenericExceptionCaught")
    suspend fun getEntries(userId: String): List<MedicationTakenEntry> {
        // An empty list covers two cases: the call threw an Exception, or the response carried no
        // entry list.
        return try {
            quitGeniusApi.getMedicationEntries(userId)
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
            ?.let { TakenEntryListMapper.toEntryList(it) }
            ?: emptyList()
    }

    @Throws
    @Suppress("TooGenericExceptionCaught")
    suspend fun save(entry: MedicationTakenEntry): Boolean {
        return try {
            // The request is mapped inside the try, so an error while mapping also yields false.
            quitGeniusApi.addMedicationTaken(TakenEntryRequestMapper.toRequest(entry))
        } catch (e: Throwable) {
            Logger.error(e)
            null
        }
            ?.isSuccess
            ?: false
    }

    private object TakenEntryRequestMapper {

        fun toRequest(model: MedicationTakenEntry) =
            APIMedicationTakenRequest(
                medicationTakenTime = model.date,
                type = model.addiction
            )
    }

    private object TakenEntryListMapper {

        /**
         * Yields null when medicationEntries is null, which getEntries then replaces with an empty
         * list.
         */
        fun toEntryList(response: APIMedicationEntriesResponse) =
            response.medicationEntries
                ?.map { medicationTakenEntry ->
                    MedicationTakenEntry(
                        date = medicationTakenEntry.entryTime,
                        addiction = medicationTakenEntry.type
                    )
                }
    }
}
