package app.di.opioids

import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import app.usecase.NoParams

/**
 * Stores the last-medication marker before marking the task taken; the two calls run in order.
 */
class MedicationTakenCoroutine(private val model: OpioidsHomeViewModel) {
    suspend operator fun invoke() {
        model.repository.updateLastMedicationTaken("medication_taken")
        model.markMedicationTakenUseCase.markTaken(NoParams)
    }
}
