/*
 * Resets the place-order screen after an order result by clearing both side-effect selections,
 * then recomputing whether continuing is enabled.
 */
package app.melvarex

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel

internal class PlaceOrderResultHandler(private val viewModel: MedicationPlaceOrderViewModel) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.selectedGumSideEffects.clear()
        viewModel.selectedPatchSideEffects.clear()
        // Runs after the clears so the enabled state reflects the emptied selections.
        viewModel.updateContinueEnabled()
    }
}
