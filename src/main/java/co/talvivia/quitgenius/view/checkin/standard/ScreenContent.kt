/*
 * Connects CheckInInputScreen to the view model. It passes down the current state value and writes
 * user input straight into the view model's mutable state. It closes the screen through the
 * compose view's nav controller.
 */
package co.talvivia.quitgenius.view.checkin.standard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.CheckInInputUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun ScreenContent(
    fragment: CheckInInputFragment,
    state: State<CheckInInputUiState>,
    viewModel: CheckInInputViewModel,
    composeView: ComposeView,
) {
    // A count above 99 is stored as 99, so 120 becomes 99; there is no lower cap here. Continue
    // sets the button to Loading before the save starts, so CallToActionContent shows
    // LoadingButton while it runs.
    fragment.CheckInInputScreen(
        state = state.value,
        onValueChange = { count ->
            viewModel.mutableState.update { it.copy(count = count.coerceAtMost(99)) }
        },
        onCloseClick = {
            composeView.findNavController().navigateUp()
        },
        onContinueClicked = {
            viewModel.mutableState.update { it.copy(callToActionButton = CheckInInputUiState.CallToActionButton.Loading) }
            viewModel.viewModelScope.launch {
                // This is launched in viewModelScope, so the save is not tied to this composition
                // and is cancelled only when the view model is cleared.
                viewModel.saveCheckIn()
            }
        }
    )
}
