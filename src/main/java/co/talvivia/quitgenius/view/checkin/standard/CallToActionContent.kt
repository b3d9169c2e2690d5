package co.talvivia.quitgenius.view.checkin.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import buttons.ButtonStyle
import buttons.LoadingButton
import app.ui.theme.TextButton
import co.talvivia.v2.quitgenius.R
import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.CheckInInputUiState

@Composable
fun CallToActionContent(
    uiState: CheckInInputUiState,
    onClick: () -> Unit,
    style: ButtonStyle,
) {
    // Both constants must be handled here; a new CallToActionButton value needs a branch of its
    // own.
    when (style) {
        CheckInInputUiState.CallToActionButton.Continue -> {
            // Enabled state follows canIncrement, so at count 99 this button is disabled.
            TextButton(
                text = stringResource(R.string.continueText),
                onClick = onClick,
                enabled = uiState.canIncrement
            )
        }

        CheckInInputUiState.CallToActionButton.Loading -> {
            LoadingButton()
        }
    }
}
