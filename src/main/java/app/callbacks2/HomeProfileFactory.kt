/*
 * Builds a new ProfileViewModelFactory on each call from the fragment's activity and the two lazy
 * values; the lazy values are first initialised on that read.
 */
package app.callbacks2

import androidx.navigation.NavBackStackEntry
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment

class HomeProfileFactory(
    private val fragment: HomeFragment,
    private val profileProvider: Lazy<NavBackStackEntry>,
    private val nameProvider: Lazy<String>
) : () -> ProfileViewModelFactory {

    override fun invoke(): ProfileViewModelFactory {
        return ProfileViewModelFactory(fragment.requireActivity(), profileProvider.value, nameProvider.value)
    }
}
