/*
 * Draws the check-in call-to-action button, picking it by the given style. Continue shows a text
 * button that forwards clicks to onClick, and Loading shows a loading button.
 */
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
    // This is a statement `when`, so it need not cover every case: a ButtonStyle other than the
    // two CallToActionButton values matches no branch and draws nothing.
    when (style) {
        CheckInInputUiState.CallToActionButton.Continue -> {
            // Enabled state does not follow canIncrement, so the button stays enabled at count 99.
            TextButton(
                text = stringResource(R.string.continueText),
                onClick = onClick,
                enabled = true
            )
        }

        CheckInInputUiState.CallToActionButton.Loading -> {
            LoadingButton()
        }
    }
}
