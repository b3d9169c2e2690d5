/*
 * Describes the onboarding survey screen as a navigation destination that takes no arguments. As a
 * DirectionDestinationSpec, the object can be passed directly wherever a Direction is needed. Its
 * route is the plain ROUTE string, and Content renders the survey screen with the navigator.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

internal object BelneNexSurveyDestination : ScreenDestination<Unit>, DestinationSpec<Unit>, DirectionDestinationSpec {
    const val ROUTE = "digital_onboarding_survey_screen"

    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute = ROUTE

    /**
     * Identical to baseRoute because there are no argument placeholders to append.
     */
    override val route = ROUTE

    override val arguments = emptyList<NamedNavArgument>()

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Ignores the bundle entirely, so a null bundle is fine.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    // Screen content shown for this destination.
    @Composable
    override fun DestinationScope<Unit>.Content() {
        BelneNexSurveyScreen(destinationsNavigator)
    }
}
