/*
 * Compose confirmation screen plus a helper that refreshes the view model's information from its
 * current count. The screen asks the view model for the streak icon. It then lays out the icon,
 * the number, an optional message and a button in one centred column.
 */
package co.talvivia.v2.quitgenius.view.checkin.standard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel

/**
 * Shows the information for a count the view model already holds; nothing when it holds none.
 */
internal fun CheckInConfirmationViewModel.initData() {
    // Reads the current value once; later count changes are not followed here.
    count.value?.let { showRespectiveInformation(it) }
}

/**
 * The confirmation after a check-in: the streak icon and length, the message and a button that
 * leaves the screen.
 */
@Composable
fun CheckInConfirmationView(
    viewModel: CheckInConfirmationViewModel,
    message: String?,
    streak: Int,
    onDone: () -> Unit,
) {
    // The icon is picked once per streak, not again on every recomposition.
    val iconRes = remember(streak) { viewModel.resolveIconRes(streak) }
    // Children are stacked with 16dp gaps, and the group is centred vertically inside 24dp
    // padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // A null description marks the image as decorative for accessibility services.
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(text = streak.toString(), style = AppTypography.title)
        // A null message drops the line entirely, so no empty gap is left between the streak and
        // the button.
        if (message != null) {
            Text(text = message, textAlign = TextAlign.Center, style = AppTypography.body)
        }
        // Full width; what leaving the screen means is up to the caller's onDone.
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.continueText), style = AppTypography.buttonLabel)
        }
    }
}
