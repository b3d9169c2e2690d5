/*
 * Lets layouts bind a TabLayout to a ViewPager2 through a viewPager attribute by attaching a
 * TabLayoutMediator whose callback leaves each tab as created.
 */
package app.ui.quiz

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object ViewPagerBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["viewPager"], requireAll = false)
    fun TabLayout.setViewPager(viewPager: ViewPager2) {
        // Tabs need no per-tab configuration
        TabLayoutMediator(this, viewPager) { tab: TabLayout.Tab, i: Int ->
        }.attach()
    }
}
