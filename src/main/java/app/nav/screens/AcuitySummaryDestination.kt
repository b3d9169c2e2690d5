package app.nav.screens

import acuitysummary.AcuitySummaryArgs
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.talvivia.v2.quitgenius.view.belnenex.summary.AcuitySummaryScreen
import navtype.AcuityNavType

/**
 * Both path arguments are required; the route cannot be built or matched unless both are filled
 * in.
 */
internal object AcuitySummaryDestination : ScreenDestination<AcuitySummaryArgs> {
    const val ROUTE = "acuity_summary_screen"
    /**
     * Argument names in braces must match the names given to navArgument and read back in g.
     */
    const val ROUTE_WITH_ARGS = "$ROUTE/{acuity}/{score}"

    override fun n() = ROUTE
    override fun a() = ROUTE_WITH_ARGS

    override fun f(): gp.c_2 = gp.c_2.c_3

    override fun b() = listOf(
        navArgument("acuity") { type = AcuityNavType },
        navArgument("score") { type = dp.b_2 },
    )

    override fun e(): List<NavDeepLink> = emptyList()

    override fun g(bundle: Bundle?): AcuitySummaryArgs {
        // A missing argument throws instead of falling back to a default, since neither argument
        // declares one.
        val acuity = AcuityNavType.e(bundle, "acuity")
            ?: throw RuntimeException("'acuity' argument is mandatory, but was not present!")
        val score = dp.b_2.e(bundle, "score")
            ?: throw RuntimeException("'score' argument is mandatory, but was not present!")
        return AcuitySummaryArgs(acuity, score)
    }

    // Screen content shown for this destination.
    @Composable
    override fun fp.a_2<AcuitySummaryArgs>.h() {
        AcuitySummaryScreen(this.a())
    }
}
