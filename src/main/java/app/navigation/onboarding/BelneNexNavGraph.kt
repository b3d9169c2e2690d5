/*
 * Describes a navigation graph with a fixed route and no nested graphs, looking destinations up by
 * route and comparing graphs by value.
 */
package app.navigation.onboarding

import app.nav.screens.ScreenDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**

[NavGraphSpec] implementation for destinations related to the digital onboarding process.
 */
class BelneNexNavGraph(
    override val startRoute: Route,
    val destinations: List<ScreenDestination<*>>,
) : NavGraphSpec {
    override val route = "digital_onboarding"

    /**
     * If two destinations share a route, associateBy keeps the later one in the list.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }

    override val nestedNavGraphs: List<BelneNexNavGraph> = emptyList()

    /**
     * The route and nested graphs are the same for every instance, so equality in practice depends
     * on the start route and on the destination list, including its order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelneNexNavGraph) return false
        return route == other.route &&
            startRoute == other.startRoute &&
            destinations == other.destinations &&
            nestedNavGraphs == other.nestedNavGraphs
    }

    /**
     * Combines the same fields that equals compares, so equal graphs get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = result * 31 + startRoute.hashCode()
        result = result * 31 + destinations.hashCode()
        result = result * 31 + nestedNavGraphs.hashCode()
        return result
    }

    override fun toString(): String =
        "NavGraph(route=$route, startRoute=$startRoute, destinations=$destinations, nestedNavGraphs=$nestedNavGraphs)"
}
