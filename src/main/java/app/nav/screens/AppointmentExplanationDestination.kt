/*
 * Describes the appointment explanation screen as a navigation destination whose single acuity
 * argument is an optional query parameter. invoke writes the acuity through AcuityNavType into the
 * query string, and argsFrom reads it back, allowing it to be absent. Content shows the
 * explanation screen with the navigator.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import appointment2.AppointmentExplanationNavArgs
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationScreen
import app.nav.AcuityNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

internal object AppointmentExplanationDestination : ScreenDestination<AppointmentExplanationNavArgs> {
    const val ROUTE = "appointment_explanation_screen"
    /**
     * Using a query parameter rather than a path segment lets the bare ROUTE match when no acuity
     * is supplied.
     */
    const val ROUTE_WITH_ARGS = "$ROUTE?acuity={acuity}"


    override val baseRoute = ROUTE
    override val route = ROUTE_WITH_ARGS

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments = listOf(
        navArgument("acuity") {
            type = AcuityNavType
            // Nullable with a null default, so navigating without the parameter yields a null
            // acuity instead of a failure.
            nullable = true
            defaultValue = null
        },
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    override fun invoke(navArgs: AppointmentExplanationNavArgs) = Direction("$ROUTE?acuity=${AcuityNavType.serializeValue(navArgs.acuity)}")

    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

    override fun argsFrom(bundle: Bundle?): AppointmentExplanationNavArgs {
        // Unlike the other destinations, this does not throw on a missing key; null passes
        // straight into the args.
        val acuity = AcuityNavType.safeGet(bundle, "acuity")
        return AppointmentExplanationNavArgs(acuity)
    }

    // Screen content shown for this destination.
    @Composable
    override fun DestinationScope<AppointmentExplanationNavArgs>.Content() {
        AppointmentExplanationScreen(destinationsNavigator)
    }
}
