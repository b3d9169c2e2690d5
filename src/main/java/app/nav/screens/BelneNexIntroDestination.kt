/*
 * Describes the onboarding intro screen as a navigation destination with no arguments. Because it
 * is also a DirectionDestinationSpec, the object itself serves as the Direction to navigate to,
 * with route equal to ROUTE. Content shows the onboarding route with the navigator.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import onboarding.showOnboardingRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

internal object BelneNexIntroDestination : ScreenDestination<Unit>, DestinationSpec<Unit>, DirectionDestinationSpec {
    const val ROUTE = "digital_onboarding_intro_screen"

    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute = ROUTE

    /**
     * With no placeholders, the route and base route are the same string.
     */
    override val route = ROUTE

    override val arguments = emptyList<NamedNavArgument>()

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * No arguments exist, so any bundle, including null, maps to Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    // Screen content shown for this destination.
    @Composable
    override fun DestinationScope<Unit>.Content() {
        showOnboardingRoute(destinationsNavigator)
    }
}
