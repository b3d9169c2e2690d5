/*
 * Records medication taken by first updating the last event as "medication_taken", then marking
 * medication taken.
 */
package app.di.opioids

import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import app.usecase.NoParams

class MedicationTakenCoroutine(private val model: OpioidsHomeViewModel) {
    suspend operator fun invoke() {
        model.updateLastEventUseCase.get("medication_taken")
        model.markMedicationTakenUseCase.get(NoParams)
    }
}
