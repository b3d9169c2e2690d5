/*
 * Sends the captured state's count minus one to the callback, so count 3 gives 2. This class
 * checks no lower bound.
 */
package co.talvivia.quitgenius.view.checkin.standard

import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.CheckInInputUiState

class DecrementAction(
    private val onValueChange: (Int) -> Unit,
    private val uiState: CheckInInputUiState,
) :
    () -> Unit {
    override fun invoke() {
        onValueChange(uiState.count - 1)
    }

}
