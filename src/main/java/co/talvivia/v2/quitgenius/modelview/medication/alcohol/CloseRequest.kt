/*
 * Invoking this no-argument callback sets the given MedicationViewModel's UI state to Ready.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import kotlin.jvm.internal.Lambda

internal class CloseRequest(private val viewModel: MedicationViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.emitEvent(MedicationViewModel.UiState.Ready)
    }
}
