/*
 * Shows the appointment explanation screen and turns view-model events into navigation.
 * AppointmentExplanationScreen collects the view model's state, passes coach type and
 * call-to-action to the stateless AppointmentExplanationContent, and sends its clicks and system
 * back presses to the view model. OnEvent then acts on the state's pending event: it either
 * finishes the activity or opens booking. After that it calls clearEvent.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel.AppointmentExplanationEvent
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationViewModel.AppointmentExplanationViewState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import components.StyledText
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentComposables.coachFaqExpandableContent
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentComposables.counselorFaqExpandableContent
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentComposables.explanationContent
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentComposables.explanationIllustration
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentComposables.explanationTitle
import app.ui.theme.ButtonSurface
import app.ui.theme.CallToActionButton
import app.ui.theme.TextButton
import designsystem.bodyText
import app.nav.screens.AppointmentBookingDestination
import app.nav.screens.AppointmentExplanationDestination
import onboarding.OnboardingExpandableLayout
import extensions.findActivity

/**
 * Stateless layout driven only by its parameters; a null coachType is still passed to the
 * crossfade and the content lambda.
 */
@Composable
internal fun AppointmentExplanationContent(
    coachType: AppointmentExplanationViewState.CoachType?,
    callToAction: AppointmentExplanationViewState.CallToAction,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    // The layout is always shown expanded.
    OnboardingExpandableLayout(
        title = explanationTitle,
        content = {
            Crossfade(
                targetState = coachType,
                label = "Appointment Type Content Crossfade"
            ) { target ->
                explanationContent(target)
            }
        },
        illustration = explanationIllustration,
        footer = {
            CallToActionButton(callToAction = callToAction) { cta ->
                when (cta) {
                    // Continue shows the schedule button wired to onContinue.
                    AppointmentExplanationViewState.CallToAction.Continue -> {
                        TextButton(
                            text = stringResource(R.string.appointment_schedule),
                            onClick = onContinue
                        )
                    }
                    // Loading shows a bare ButtonSurface with no text or click handler, and any
                    // other call-to-action renders nothing.
                    AppointmentExplanationViewState.CallToAction.Loading -> {
                        ButtonSurface()
                    }
                    else -> {}
                }
            }
        },
        faq = {
            coachFaqExpandableContent(
                onFullFaqClick = onBack,
                answers = if (coachType == AppointmentExplanationViewState.CoachType.Counselor) {
                    // Only the Counselor type gets counselor answers; a null or any other coach
                    // type falls back to the coach answers.
                    counselorFaqExpandableContent
                } else {
                    coachFaqExpandableContent
                },
            )
        },
        expanded = true
    )
}

@Composable
fun AppointmentExplanationScreen(
    navigator: DestinationsNavigator,
    viewModel: AppointmentExplanationViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so events are not handled while the
    // screen is in the background.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // Passing clearEvent lets the view model drop the event once it has been acted on, so it does
    // not run again.
    OnEvent(viewState.event, navigator, viewModel::clearEvent)

    // System back goes to the view model instead of the default pop, so its back handling applies
    // to both back paths.
    BackHandler {
        viewModel.onBackClick()
    }

    AppointmentExplanationContent(
        coachType = viewState.coachType,
        callToAction = viewState.callToAction,
        onContinue = viewModel::onContinueClick,
        onBack = viewModel::onBackClick,
    )
}

// Runs the pending event once and then reports it as handled.
@Composable
fun OnEvent(
    event: AppointmentExplanationEvent?,
    navigator: DestinationsNavigator,
    onEventHandled: () -> Unit,
) {
    // Read during composition because the effect body below cannot access composition locals.
    val context = LocalContext.current
    // Keyed on the event, so the effect restarts only when the event changes. Clearing the event
    // also restarts it; that run falls to the else branch and calls onEventHandled again.
    LaunchedEffect(event) {
        when (event) {
            AppointmentExplanationEvent.Consumed -> {
                // Consumed closes the hosting activity; nothing happens if no activity is found
                // from the context.
                context.findActivity()?.finish()
            }
            is AppointmentExplanationEvent.OpenScheduler -> {
                // Inclusive popUpTo removes this screen from the back stack, so back from booking
                // does not return here.
                navigator.navigate(AppointmentBookingDestination(schedulerUrl = event.schedulerUrl)) {
                    popUpTo(AppointmentExplanationDestination.route) {
                        inclusive = true
                    }
                }
            }
            else -> {}
        }
        // Runs for every event value, including null.
        onEventHandled()
    }
}

/**
 * Full-width body text with a small start inset and vertical spacing.
 */
@Composable
fun BulletPointText(textRes: Int) {
    StyledText(
        stringResource(textRes),
        bodyText,
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
    )
}
