/*
 * Draws the profile tooltip as a got-it screen only while the home view model's tooltip flag is
 * true. Its button asks the view model to dismiss the tooltip.
 */
package co.talvivia.v2.quitgenius.view.home.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import co.talvivia.v2.quitgenius.R
import app.preview.expandable.drawGotItScreen

@Composable
fun ShowProfileTooltip(viewModel: HomeViewModel) {
    if (viewModel.tooltipVisibleState.collectAsState().value) {
        drawGotItScreen(
            title = stringResource(R.string.profile_tooltip_message),
            buttonText = stringResource(R.string.tooltip_got_it),
            onClick = { viewModel.dismissProfileTooltip() }
        )
    }
}
