/*
 * Sends the captured state's count plus one to the callback, so count 5 gives 6. ScreenContent's
 * onValueChange caps stored values at 99.
 */
package co.talvivia.quitgenius.view.checkin.standard

import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.CheckInInputUiState

class IncrementAction(
    private val onValueChange: (Int) -> Unit,
    private val uiState: CheckInInputUiState,
) :
    () -> Unit {
    override fun invoke() {
        onValueChange(uiState.count + 1)
    }

}
