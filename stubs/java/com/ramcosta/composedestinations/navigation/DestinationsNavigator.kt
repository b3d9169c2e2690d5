// Stand-in for com.ramcosta.composedestinations.navigation of compose-destinations (core), which
// the registries reached here do not serve: navigation by route on a NavController.
package com.ramcosta.composedestinations.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

interface DestinationsNavigator {
    fun navigate(direction: Direction, builder: NavOptionsBuilder.() -> Unit = {})

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {})

    fun popBackStack(): Boolean

    fun navigateUp(): Boolean
}

class DestinationsNavController(private val navController: NavController) : DestinationsNavigator {
    override fun navigate(direction: Direction, builder: NavOptionsBuilder.() -> Unit) {
        navController.navigate(direction.route, builder)
    }

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        navController.navigate(route, builder)
    }

    override fun popBackStack(): Boolean = navController.popBackStack()

    override fun navigateUp(): Boolean = navController.navigateUp()
}

fun NavOptionsBuilder.popUpTo(route: Route, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
    popUpTo(route.route, popUpToBuilder)
}
