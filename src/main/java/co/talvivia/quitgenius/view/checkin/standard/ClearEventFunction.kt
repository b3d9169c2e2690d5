/*
 * Sets the shared state's event to null with an atomic update, leaving every other field as it
 * was.
 */
package co.talvivia.quitgenius.view.checkin.standard

import kotlinx.coroutines.flow.update

class ClearEventFunction(private val viewModel: CheckInInputViewModel) : () -> Unit{
    override fun invoke() {
        viewModel.mutableState.update { it.copy(event = null) }
    }
}
