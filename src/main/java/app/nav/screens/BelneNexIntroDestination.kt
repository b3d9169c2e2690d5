package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import onboarding.showOnboardingRoute

/**
 * No arguments, so the route with arguments is the same as the plain route and g returns Unit.
 */
internal object BelneNexIntroDestination : ScreenDestination<Unit>, gp.b_2<Unit>, gp.d_2 {
    const val ROUTE = "digital_onboarding_intro_screen"

    override fun f(): gp.c_2 = gp.c_2.c_3

    override fun n() = ROUTE

    override fun a() = ROUTE

    override fun b() = emptyList<NamedNavArgument>()

    override fun e(): List<NavDeepLink> = emptyList()

    /**
     * Ignores the bundle because this screen declares no arguments.
     */
    override fun g(bundle: Bundle?) = Unit

    // Screen content shown for this destination.
    @Composable
    override fun fp.a_2<Unit>.h() {
        showOnboardingRoute(this.a())
    }
}
