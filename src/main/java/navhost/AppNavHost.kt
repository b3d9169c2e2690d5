/*
 * Wraps DestinationsNavHost so that callers supply only a navigation graph and a start route;
 * every other host setting keeps the library default.
 */
package navhost

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/** Hosts the destinations of [navGraph], opening at [startDestination]. */
@Composable
fun AppNavHost(
    navGraph: NavGraphSpec,
    startDestination: Route,
) {
    DestinationsNavHost(navGraph = navGraph, startRoute = startDestination)
}
