/*
 * Provides a value chosen by kind: 1 reads the selectedAddiction preference from a HomeFragment, 0
 * returns the activity's ViewModelStore, and any other kind returns the ViewModelStore of a
 * NavBackStackEntry resolved through a Lazy.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import androidx.navigation.NavBackStackEntry

class ViewModelStoreProvider(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> with(owner as HomeFragment) {
            // A null preference value becomes an empty string.
            sharedPreferences.getString("selectedAddiction", "").orEmpty()
        }

        0 -> createViewModelStore()

        else -> createViewModelStore()
    }

    /**
     * The cast of owner must match kind, or it throws ClassCastException.
     */
    fun createViewModelStore() : ViewModelStore {
        return when(kind) {
            0 -> (owner as ComponentActivity).viewModelStore
            else -> (owner as Lazy<NavBackStackEntry>).value.viewModelStore
        }
    }
}
