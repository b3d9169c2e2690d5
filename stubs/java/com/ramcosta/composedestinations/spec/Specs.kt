// Stand-in for com.ramcosta.composedestinations.spec of compose-destinations (core), which the
// registries reached here do not serve: the destination, graph and route contracts the app uses.
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope

interface Route {
    val route: String
}

/** A route with its arguments filled in, ready to navigate to. */
interface Direction {
    val route: String
}

fun Direction(route: String): Direction = object : Direction {
    override val route = route
    override fun toString() = route
}

interface DestinationSpec<T> : Route {
    /** The route without its argument placeholders. */
    val baseRoute: String
    val arguments: List<NamedNavArgument> get() = emptyList()
    val deepLinks: List<NavDeepLink> get() = emptyList()
    val style: DestinationStyle get() = DestinationStyle.Default

    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun DestinationScope<T>.Content()
}

/** A destination without arguments is its own direction. */
interface DirectionDestinationSpec : DestinationSpec<Unit>, Direction

abstract class DestinationStyle {
    object Default : DestinationStyle()
}

interface NavGraphSpec : Route {
    val startRoute: Route
    val destinationsByRoute: Map<String, DestinationSpec<*>>
    val nestedNavGraphs: List<NavGraphSpec> get() = emptyList()
}
