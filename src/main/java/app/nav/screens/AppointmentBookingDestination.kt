package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentBookingScreen
import appointment2.AppointmentBookingNavArgs

/**
 * The scheduler URL is carried as a path segment, so it has to be encoded before it is put into
 * the route.
 */
internal object AppointmentBookingDestination : ScreenDestination<AppointmentBookingNavArgs> {
    const val ROUTE = "appointment_booking_screen"
    const val ROUTE_WITH_ARGS = "$ROUTE/{schedulerUrl}"


    override fun n() = ROUTE
    override fun a() = ROUTE_WITH_ARGS

    override fun f(): gp.c_2 = gp.c_2.c_3

    override fun b() = listOf(
        navArgument("schedulerUrl") { type = dp.c_2 },
    )

    override fun e(): List<NavDeepLink> = emptyList()

    /**
     * A missing scheduler URL throws here; the screen below never reads the parsed arguments.
     */
    override fun g(bundle: Bundle?): AppointmentBookingNavArgs {
        val schedulerUrl = dp.c_2.e(bundle, "schedulerUrl")
            ?: throw RuntimeException("'schedulerUrl' argument is mandatory, but was not present!")
        return AppointmentBookingNavArgs(schedulerUrl)
    }

    // Screen content shown for this destination.
    @Composable
    override fun fp.a_2<AppointmentBookingNavArgs>.h() {
        AppointmentBookingScreen()
    }
}
