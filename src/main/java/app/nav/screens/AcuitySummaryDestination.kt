/*
 * Describes the acuity summary screen as a navigation destination whose route carries an acuity
 * and an integer score as two path segments. The operator invoke builds a Direction by serializing
 * the acuity through AcuityNavType and appending the score. The navigation library matches that
 * route against the arguments list, and argsFrom rebuilds AcuitySummaryArgs from the resulting
 * Bundle or SavedStateHandle. Content then renders the summary route with the navigator.
 */
package app.nav.screens

import acuitysummary.AcuitySummaryArgs
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import co.talvivia.v2.quitgenius.view.belnenex.summary.AcuitySummaryRoute
import app.nav.AcuityNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import co.talvivia.v2.quitgenius.model.user.Acuity

internal object AcuitySummaryDestination : ScreenDestination<AcuitySummaryArgs> {
    const val ROUTE = "acuity_summary_screen"
    /**
     * The placeholder names must match the navArgument names below, or argsFrom finds nothing
     * under "acuity" or "score".
     */
    const val ROUTE_WITH_ARGS = "$ROUTE/{acuity}/{score}"

    override val baseRoute = ROUTE
    override val route = ROUTE_WITH_ARGS

    override val style: DestinationStyle = DestinationStyle.Default

    override val arguments = listOf(
        navArgument("acuity") { type = AcuityNavType },
        navArgument("score") { type = DestinationsIntNavType },
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    /** The route to this screen with both arguments filled in. */
    operator fun invoke(acuity: Acuity, score: Int): Direction =
        Direction("$ROUTE/${AcuityNavType.serializeValue(acuity)}/$score")

    /**
     * The args' totalScore fills the score segment, so both entry points produce the same route
     * string.
     */
    override fun invoke(navArgs: AcuitySummaryArgs): Direction = invoke(navArgs.acuity, navArgs.totalScore)

    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

    override fun argsFrom(bundle: Bundle?): AcuitySummaryArgs {
        // Neither argument has a default, so a bundle missing either key throws instead of
        // building partial args.
        val acuity = AcuityNavType.safeGet(bundle, "acuity")
            ?: throw RuntimeException("'acuity' argument is mandatory, but was not present!")
        val score = DestinationsIntNavType.safeGet(bundle, "score")
            ?: throw RuntimeException("'score' argument is mandatory, but was not present!")
        return AcuitySummaryArgs(acuity, score)
    }

    // Screen content shown for this destination.
    @Composable
    override fun DestinationScope<AcuitySummaryArgs>.Content() {
        AcuitySummaryRoute(destinationsNavigator)
    }
}
