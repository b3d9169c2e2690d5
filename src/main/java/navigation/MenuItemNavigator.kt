/*
 * Navigates a NavController to the destination whose id equals a menu item's id, and reports
 * whether that navigation ended on it. Options are single-top with state restore, animations
 * depend on the target's destination type, and items whose order has no bit of the 0x30000 mask
 * set also pop to the graph's start.
 */
package navigation

import android.view.MenuItem
import co.talvivia.v2.quitgenius.R
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

object MenuItemNavigator {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun NavDestination.matchesDestination(destinationId: Int): Boolean =
        generateSequence(this) { it.parent }.any {
            it.id == destinationId
        }

    @JvmStatic
    fun navigateFromMenuItem(item: MenuItem, controller: NavController): Boolean {
        val builder: NavOptions.Builder = NavOptions.Builder().apply {
            launchSingleTop = true
            restoreState = true
        }
        // Requires a current destination that has a parent graph; the item id is looked up there,
        // with parent graphs also searched.
        if (controller.currentDestination!!.parent!!.findNode(
                item.itemId,
                true
            ) is ActivityNavigator.Destination) {
            builder.enterAnim = R.anim.nav_default_enter_anim
            builder.exitAnim = R.anim.nav_default_exit_anim
            builder.popEnterAnim = R.anim.nav_default_pop_enter_anim
            builder.popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            builder.enterAnim = R.animator.nav_default_enter_anim
            builder.exitAnim = R.animator.nav_default_exit_anim
            builder.popEnterAnim = R.animator.nav_default_pop_enter_anim
            builder.popExitAnim = R.animator.nav_default_pop_exit_anim
        }
        // Items without a category flag pop back to the graph's start destination
        if ((item.order and 0x30000) == 0) {
            // Pops to the start destination but not including it, saving the popped destinations'
            // state so it can be restored later.
            builder.setPopUpTo(NavGraph.findStartDestination(controller.graph).id, false, true)
        }
        val navOptions = builder.build()
        var handled = false
        try {
            controller.navigate(
                item.itemId,
                null,
                navOptions
            )
            val currentDestination = controller.currentDestination
            // True only if navigate did not throw and the new destination, or one of its parents,
            // carries the item's id.
            handled = currentDestination != null &&
                currentDestination.matchesDestination(item.itemId)
        } catch (ignore: IllegalArgumentException) {
        }
        return handled
    }
}
