/*
 * Shows an acuity summary during onboarding and turns view-model state into navigation.
 * AcuitySummaryRoute collects the view model's state and sends button and back actions to it. It
 * also passes any pending event to AcuitySummaryEventHandler, which acts on the event and then
 * calls clearEvent. AcuitySummaryScreen holds no state of its own: it draws the title, icon,
 * texts, an optional message card and a bottom button from the values it is given.
 * CtaButtonContent chooses what that button shows for each call-to-action value.
 */
package co.talvivia.v2.quitgenius.view.belnenex.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.belnenex.AcuitySummary
import co.talvivia.v2.quitgenius.view.SplashActivity
import app.nav.screens.AcuitySummaryDestination
import app.nav.screens.AppointmentExplanationDestination
import app.ui.theme.AppTypography
import app.ui.theme.CallToAction as ButtonState
import app.ui.theme.ButtonSurface
import app.ui.theme.CallToActionButton
import app.ui.theme.TextButton
import components.BackButton
import app.preview.expandable.CircleIcon
import app.preview.expandable.MessageCard
import onboarding.OnboardingScaffold
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator
import extensions.findActivity

@Composable
private fun CtaButtonContent(
    callToAction: ButtonState,
    onCallToActionClick: () -> Unit,
) {
    // Continue and Logout each show a labelled text button wired to the same click callback.
    // Loading shows ButtonSurface with no callback passed, and any other value draws nothing.
    when (callToAction) {
        AcuitySummaryViewModel.ViewState.CallToAction.Continue -> {
            TextButton(stringResource(R.string.continueText), onCallToActionClick)
        }
        AcuitySummaryViewModel.ViewState.CallToAction.Logout -> {
            TextButton(stringResource(R.string.settingsLogoutButton), onCallToActionClick)
        }
        AcuitySummaryViewModel.ViewState.CallToAction.Loading -> {
            ButtonSurface()
        }

        else -> {
            // No CTA
        }
    }
}

@Composable
fun AcuitySummaryScreen(
    acuitySummary: AcuitySummary,
    callToActionButton: AcuitySummaryViewModel.ViewState.CallToAction,
    onCallToActionButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    OnboardingScaffold(
        topBar = {
            Text(
                text = stringResource(acuitySummary.titleRes),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = AppTypography.title.copy(lineHeight = 34.sp)
            )
        },
        image = {
            CircleIcon(
                id = acuitySummary.imageRes,
                backgroundColor = acuitySummary.imageBackgroundColorRes,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(acuitySummary.summaryRes),
                    style = AppTypography.subtitle.copy(lineHeight = 24.sp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(acuitySummary.descriptionRes),
                    style = AppTypography.body.copy(lineHeight = 24.sp)
                )
                // The 24dp spacer and the message card appear only when messagesRes is non-null.
                // Each resource id is resolved to a string in list order.
                if (acuitySummary.messagesRes != null) {
                    Spacer(modifier = Modifier.height(24.dp))
                    MessageCard(
                        title = stringResource(R.string.digital_onboarding_recommended_next_steps),
                        messages = acuitySummary.messagesRes.map { stringResource(it) })
                }
            }
        },
        bottomBar = {
            CallToActionButton(
                callToAction = callToActionButton,
                content = { CtaButtonContent(it, onCallToActionButtonClick) }
            )
        },
        backButton = {
            BackButton(onBackClick)
        }
    )
}

@Composable
fun AcuitySummaryRoute(
    navigator: Navigator,
    model: AcuitySummaryViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least started, so events are not handled
    // while the screen is in the background.
    val uiState by model.state.collectAsStateWithLifecycle()
    // The system back gesture goes to the same view-model method as the on-screen back button, so
    // both paths behave alike.
    BackHandler { model.onBackClick() }
    // clearEvent is the callback, so an event is consumed right after it is handled.
    AcuitySummaryEventHandler(event = uiState.event, navigator = navigator, onEvent = model::clearEvent)
    AcuitySummaryScreen(
        acuitySummary = uiState.acuitySummary,
        callToActionButton = uiState.callToAction,
        onCallToActionButtonClick = model::onCallToActionButtonClick,
        onBackClick = model::onBackClick
    )
}

@Composable
fun AcuitySummaryEventHandler(
    event: AcuitySummaryViewModel.ViewEvent?,
    navigator: Navigator,
    onEvent: () -> Unit,
) {
    val context = LocalContext.current
    // The effect is keyed on the event, so it restarts whenever the event changes. A null event
    // still reaches onEvent below.
    LaunchedEffect(event) {
        when (event) {
            // If no activity can be found from the context, the safe call skips finish and nothing
            // happens.
            AcuitySummaryViewModel.ViewEvent.Dismissed -> context.findActivity()?.finish()
            is AcuitySummaryViewModel.ViewEvent.NavigateToNextScreen -> {
                // The acuity name is appended as a query argument to the next route. When acuity
                // is null, a fixed fallback string is sent in its place.
                navigator.navigate(
                    (AppointmentExplanationDestination.ROUTE + "?acuity=" + (event.acuity?.name ?: "%02null%03"))
                ) {
                    // Popping inclusively removes this summary screen from the back stack, so
                    // going back from the next screen does not return here.
                    popUpTo(AcuitySummaryDestination.ROUTE) {
                        inclusive = true
                    }
                }
            }

            // Reset is emitted by logoutUser only after the disable and logout use cases both
            // return. It restarts the app from SplashActivity.
            AcuitySummaryViewModel.ViewEvent.Reset -> SplashActivity.start(context)
            null -> {}
        }
        // Clearing after each case sets the key back to null. A later event equal to an earlier
        // one is then a real change of key and gets handled again.
        onEvent()
    }
}
