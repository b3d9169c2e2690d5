/*
 * Writes one boolean into the fragment's argument bundle on each tab selection; unselect and
 * reselect do nothing.
 */
package listeners

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/**
 * Remembers in the fragment's arguments, when it has any, whether the toolbox tab (position 1) is the selected one,
 * so the fragment opens on the same tab when its view is made again.
 */
class TabSelectionListener(private val fragment: Fragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selecting position 1 stores true and any other position stores false; when arguments are
        // null, nothing is stored.
        fragment.arguments?.putBoolean("IsToolboxView", tab.position == 1)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
