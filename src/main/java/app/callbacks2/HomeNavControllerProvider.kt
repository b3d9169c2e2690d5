/*
 * Returns, on each call, the main navigation graph's back-stack entry from the home fragment's nav
 * controller.
 */
package app.callbacks2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment

class HomeNavControllerProvider(private val fragment: HomeFragment) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        // This throws when that graph is not on the back stack.
        return fragment.findNavController().getBackStackEntry(R.id.main_navigation)
    }
}
