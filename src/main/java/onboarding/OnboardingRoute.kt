/*
 * Builds the onboarding intro screen and wires its two actions: continuing navigates to the survey
 * destination, while skipping or pressing back finishes the hosting activity. showOnboardingRoute
 * holds the navigator and activity lookups and passes them down as plain callbacks, so
 * showOnboardingContent only lays out the scaffold from OnboardingScreens parts.
 */
package onboarding

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import co.talvivia.v2.quitgenius.R

import components.SkipButton

import designsystem.ActionButton

import app.nav.screens.BelneNexSurveyDestination

import extensions.findActivity

import layouts.ComposeScaffold

import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator

@Composable
fun showOnboardingRoute(
    navigator: Navigator
) {
    val context: Context = LocalContext.current
    BackHandler {
        // If findActivity returns null, nothing happens and the screen stays.
        context.findActivity()?.finish()
    }

    // remember(navigator) keeps the same click lambda across recompositions until the navigator
    // changes, while onSkip is rebuilt on each recomposition.
    showOnboardingContent(
        onClick = remember(navigator) {
            { navigator.navigate(BelneNexSurveyDestination) }
        },
        onSkip = {
            context.findActivity()?.finish()
        }
    )
}

/**
 * The no-op defaults let this render with no navigation attached, as
 * OnboardingScreens.containerContent does.
 */
@Composable
fun showOnboardingContent(
    onClick: () -> Unit = {},
    onSkip: () -> Unit = {}
) {
    ComposeScaffold(
        title = OnboardingScreens.titleContent,
        icon = OnboardingScreens.illustrationContent,
        mainContent = OnboardingScreens.introContent,
        button = {
            ActionButton(
                text = stringResource(R.string.continueText),
                onClick = onClick
            )
        },
        toolbarAction = {
            SkipButton(onSkip)
        },
    )
}
