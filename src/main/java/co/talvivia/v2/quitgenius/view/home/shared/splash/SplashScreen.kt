/*
 * Draws the home splash screen as a stateless composable: everything shown comes from
 * HomeSplashUiState, every tap is handed back through a callback, and the only state it owns is
 * the default scroll state. A top bar holds the profile button and, when the state allows, an
 * appointments button. Below it, a scrollable column shows the greeting with the member's name,
 * the splash illustration and the daily check-in question with Yes and No buttons. The
 * illustration, highlight and question all come from state.splashContent, so the layout stays
 * fixed while its content changes.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.preview.expandable.IconLabel
import app.preview.expandable.OutlinedButtonWithText
import app.preview.expandable.CircleIcon
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

/**
 * The scroll state defaults to one remembered across recompositions, so callers pass their own
 * only when they need to read or drive the scroll position.
 */
@Composable
fun SplashScreen(
    state: HomeSplashViewModel.HomeSplashUiState,
    onProfileClick: () -> Unit,
    onAppointmentClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    // The innerPadding that the Scaffold hands to its content is applied to the column below,
    // which keeps the greeting from being drawn under the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppColorPalette.backgroundLight,
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // with brings SplashComposables' members into scope, which is how
                // profileButtonLambda and UpcomingAppointmentsComposable are referenced here
                // without a qualifier.
                with(SplashComposables) {
                    IconButton(
                        onClick = onProfileClick,
                        modifier = Modifier.padding(start = 12.dp),
                        content = profileButtonLambda,
                    )
                    // When the flag is false, the button is not composed at all, so SpaceBetween
                    // leaves the profile button alone at the start of the bar.
                    if (state.isAppointmentsVisible) {
                        IconButton(
                            onClick = onAppointmentClick,
                            modifier = Modifier.padding(end = 12.dp),
                        ) {
                            UpcomingAppointmentsComposable(state)
                        }
                    }
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(24.dp, 0.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Greetings section
            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = stringResource(id = R.string.home_title, state.name),
                style = AppTypography.title,
            )

            //Illustration
            CircleIcon(
                id = state.splashContent.imageRes,
                backgroundColor = state.splashContent.backgroundColorRes,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            //Daily check-in section
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(32.dp, 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The highlight text, question title, illustration and its background are all
                // resource ids from splashContent; the texts are resolved here with
                // stringResource, and the others are passed through as ids.
                IconLabel(
                    stringResource(id = state.splashContent.highlightText),
                    iconId = R.drawable.ic_speedometer,
                    backgroundColorId = R.color.background_mistblue,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(id = state.splashContent.title),
                    textAlign = TextAlign.Center,
                    style = AppTypography.title,
                )

                Spacer(modifier = Modifier.height(32.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each button gets weight 1f, so the two split evenly the width left after the
                    // 16dp spacer. This Yes button fires onPositiveClick, and the No button fires
                    // onNegativeClick.
                    OutlinedButtonWithText(
                        modifier = Modifier.weight(1f),
                        onClick = onPositiveClick,
                        text = stringResource(id = R.string.buttonYes),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    OutlinedButtonWithText(
                        modifier = Modifier.weight(1f),
                        onClick = onNegativeClick,
                        text = stringResource(id = R.string.buttonNo),
                    )
                }
            }
        }
    }
}
