/*
 * Describes the appointment booking screen as a navigation destination that takes one string, a
 * scheduler URL, as a single path segment. The operator invoke encodes the URL into the route, the
 * library decodes it into a Bundle using the string argument type, and argsFrom wraps it in
 * AppointmentBookingNavArgs. Content shows the booking screen without passing arguments or
 * navigator.
 */
package app.nav.screens

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingScreen
import appointment2.AppointmentBookingNavArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

internal object AppointmentBookingDestination : ScreenDestination<AppointmentBookingNavArgs> {
    const val ROUTE = "appointment_booking_screen"
    const val ROUTE_WITH_ARGS = "$ROUTE/{schedulerUrl}"


    override val baseRoute = ROUTE
    override val route = ROUTE_WITH_ARGS

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments = listOf(
        navArgument("schedulerUrl") { type = DestinationsStringNavType },
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    /** The route to this screen with [schedulerUrl] filled in, encoded as one path segment. */
    operator fun invoke(schedulerUrl: String): Direction = Direction("$ROUTE/${Uri.encode(schedulerUrl)}")

    /**
     * Delegating here means args-based navigation gets the same encoding as the string overload.
     */
    override fun invoke(navArgs: AppointmentBookingNavArgs): Direction = invoke(navArgs.schedulerUrl)

    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

    override fun argsFrom(bundle: Bundle?): AppointmentBookingNavArgs {
        // A bundle without schedulerUrl throws, since the argument has no default.
        val schedulerUrl = DestinationsStringNavType.safeGet(bundle, "schedulerUrl")
            ?: throw RuntimeException("'schedulerUrl' argument is mandatory, but was not present!")
        return AppointmentBookingNavArgs(schedulerUrl)
    }

    // Screen content shown for this destination.
    @Composable
    override fun DestinationScope<AppointmentBookingNavArgs>.Content() {
        AppointmentBookingScreen()
    }
}
