// Stand-in for com.ramcosta.composedestinations.scope.DestinationScope of compose-destinations
// (core), which the registries reached here do not serve.
package com.ramcosta.composedestinations.scope

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

interface DestinationScope<T> {
    val navBackStackEntry: NavBackStackEntry
    val navController: NavController
    val destinationsNavigator: DestinationsNavigator

    /** The destination's arguments, parsed from the back stack entry. */
    val navArgs: T
}
