/*
 * Loads a prescription on the dispatcher the repository exposes, so callers can invoke get from
 * any context; a null result is returned unchanged.
 */
package prescription

import app.medication.PrescriptionRepository
import co.talvivia.v2.quitgenius.model.medication.Prescription
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PrescriptionFetcher @Inject constructor(private val prescriptionRepository: PrescriptionRepository) :
    UseCase<Prescription?, NoParams>() {

    override suspend fun get(params: NoParams): Prescription? {
        return withContext(prescriptionRepository.dispatcher) {
            prescriptionRepository.get()
        }
    }

}
