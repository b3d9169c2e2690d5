/*
 * Keeps a navigation bar's checked item in step with the controller's current destination.
 */
package navigation

import android.os.Bundle
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import navigation.MenuItemNavigator.matchesDestination

class NavBarDestinationListener(
    val viewRef: WeakReference<NavigationBarView>,
    val controller: NavController
) : NavController.DestinationListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = this.viewRef.get()
        // Once the bar has been collected, the listener removes itself from the controller so it
        // stops being called.
        if (view == null) {
            this.controller.destinationListeners.remove(this)
            return
        }
        val menu = view.menu
        val size = menu.size()
        for (index in 0..<size) {
            val item = menu.getItem(index)
            // Checks any item whose id is the destination's or a parent graph's id.
            if (destination.matchesDestination(item.itemId)) {
                item.setChecked(true)
            }
        }
    }
}
