package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import appointment2.AppointmentExplanationNavArgs
import co.talvivia.v2.quitgenius.view.belnenex.appointment.AppointmentExplanationScreen
import navtype.AcuityNavType

internal object AppointmentExplanationDestination : ScreenDestination<AppointmentExplanationNavArgs> {
    const val ROUTE = "appointment_explanation_screen"
    /**
     * A query argument rather than a path segment, so the bare ROUTE still matches when acuity is
     * left out.
     */
    const val ROUTE_WITH_ARGS = "$ROUTE?acuity={acuity}"


    override fun n() = ROUTE
    override fun a() = ROUTE_WITH_ARGS

    override fun f(): gp.c_2 = gp.c_2.c_3

    override fun b() = listOf(
        navArgument("acuity") {
            type = AcuityNavType
            // Nullable with a null default lets the screen open without an acuity value.
            nullable = true
            defaultValue = null
        },
    )

    override fun e(): List<NavDeepLink> = emptyList()

    override fun g(bundle: Bundle?): AppointmentExplanationNavArgs {
        // No throw here: a null acuity is valid and is passed on unchanged.
        val acuity = AcuityNavType.e(bundle, "acuity")
        return AppointmentExplanationNavArgs(acuity)
    }

    // Screen content shown for this destination.
    @Composable
    override fun fp.a_2<AppointmentExplanationNavArgs>.h() {
        AppointmentExplanationScreen(this.a())
    }
}
