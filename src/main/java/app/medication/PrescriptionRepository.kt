/*
 * Provides the user's alcohol or opioid prescription and keeps at most one in an injected ItemList
 * cache. get serves the cache first. Otherwise it calls the API on the given dispatcher via
 * safeRetrofitCall, maps the response and stores any non-null result. clearCache forces the next
 * get to refetch.
 */
package app.medication

import app.collection.ItemList
import app.network.QuitGeniusApi
import app.repository.safeRetrofitCall
import co.talvivia.v2.quitgenius.model.api.medication.APIPrescriptionResponse
import co.talvivia.v2.quitgenius.model.medication.Prescription
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrescriptionRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val cache: ItemList<Prescription>,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * The cached prescription when there is one; otherwise fetched and cached. Null when the user has none.
     */
    suspend fun get(): Prescription? {
        // Only the first item is read. replaceItems is always given a one-item list, so the cache
        // holds at most one prescription.
        if (!cache.isEmpty()) return cache.items.first()
        val prescription = safeRetrofitCall(dispatcher) { quitGeniusApi.getAlcoholMedication() }
            ?.let { PrescriptionMapper.toPrescription(it) }
        // A null result is not cached, so a user without a prescription triggers a fresh API call
        // on every get.
        prescription?.let { cache.replaceItems(listOf(it)) }
        return prescription
    }

    fun clearCache() = cache.clear()

    internal object PrescriptionMapper {
        fun toPrescription(entity: APIPrescriptionResponse): Prescription? {
            // Comparing with true treats a null hasPrescription the same as false.
            return if (entity.hasPrescription == true) {
                val prescription = entity.prescription
                // If the flag is true but the nested prescription is null, a Prescription is still
                // built, with validThrough and addiction Alcohol set and every other field null.
                Prescription(
                    created = prescription?.prescriptionCreationDate,
                    validThrough = entity.prescriptionThroughDate,
                    addiction = if (prescription?.prescriptionName?.contains("Suboxone") == true) {
                        Addiction.Opioids
                    } else {
                        Addiction.Alcohol
                    },
                    drugName = prescription?.prescriptionName,
                    prescriberName = prescription?.prescriberName,
                    daysSupply = prescription?.daysSupply,
                    indicationOfUse = prescription?.howItsUsed,
                    pharmacyName = prescription?.pharmacyName
                )
            } else {
                null
            }
        }
    }
}
