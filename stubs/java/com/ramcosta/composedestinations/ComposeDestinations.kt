// Stand-in for the parts of io.github.raamcosta.compose-destinations (core) that the app calls;
// the registries reached here do not serve it. Destinations are plain androidx Navigation Compose
// routes: DestinationsNavHost adds one composable per destination and hands it its parsed
// arguments, and DestinationsNavigator navigates the NavController by route.
package com.ramcosta.composedestinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

@Composable
fun DestinationsNavHost(
    navGraph: NavGraphSpec,
    modifier: Modifier = Modifier,
    startRoute: Route = navGraph.startRoute,
    navController: NavHostController = rememberNavController(),
) {
    NavHost(
        navController = navController,
        startDestination = startRoute.route,
        modifier = modifier,
        route = navGraph.route,
    ) {
        addNavGraphDestinations(navGraph, navController)
    }
}

private fun NavGraphBuilder.addNavGraphDestinations(navGraph: NavGraphSpec, navController: NavHostController) {
    navGraph.destinationsByRoute.values.forEach { destination ->
        composable(
            route = destination.route,
            arguments = destination.arguments,
            deepLinks = destination.deepLinks,
        ) { entry ->
            DestinationContent(destination, entry, navController)
        }
    }
    navGraph.nestedNavGraphs.forEach { nested ->
        navigation(startDestination = nested.startRoute.route, route = nested.route) {
            addNavGraphDestinations(nested, navController)
        }
    }
}

@Composable
private fun <T> DestinationContent(destination: DestinationSpec<T>, entry: NavBackStackEntry, navController: NavHostController) {
    val scope = remember(entry) {
        object : DestinationScope<T> {
            override val navBackStackEntry: NavBackStackEntry = entry
            override val navController: NavHostController = navController
            override val destinationsNavigator = DestinationsNavController(navController)
            override val navArgs: T by lazy { destination.argsFrom(entry.arguments) }
        }
    }
    with(destination) { scope.Content() }
}

/** The start destination of a graph, following nested graphs' own starts. */
val NavGraphSpec.startDestination: DestinationSpec<*>
    get() = when (val start = startRoute) {
        is DestinationSpec<*> -> start
        is NavGraphSpec -> start.startDestination
        else -> destinationsByRoute.getValue(start.route)
    }

