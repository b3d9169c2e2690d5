/*
 * Draws the success screen through the fragment's Content composable. It passes the current UI
 * state together with a fixed title, button text, icon, tint and padding.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

internal class SuccessContent(
    private val fragment: BellaVioSuccessFragment,
    private val state: State<BellaVioSuccessViewModel.BellaVioSuccessUiState>
) {

    @Composable
    operator fun invoke() {
        // Brings the fragment's members, including Content, into scope.
        with(fragment) {
            val title = stringResource(id = R.string.care_update_all_done)
            val body = stringResource(id = R.string.care_update_done)
            // Reading value inside the composable makes the screen recompose whenever the state
            // changes. This local hides the constructor field of the same name.
            val state = state.value
            Content(
                title = title,
                buttonText = stringResource(id = R.string.care_done),
                iconRes = R.drawable.ic_together,
                tintRes = R.color.background_mistblue,
                content = state,
                modifier = Modifier.padding(start = 24.dp, top = 56.dp, end = 24.dp, bottom = 16.dp)
            )
        }
    }
}
