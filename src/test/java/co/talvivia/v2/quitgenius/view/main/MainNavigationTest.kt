package co.talvivia.v2.quitgenius.view.main

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedBinding
import app.ui.action.DailyCheckInComponentViewModel
import app.ui.action.FeaturedComponentViewModel
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import recycler.BaseComponentAdapter

/** A care update done this week, so the app does not open the care update over home at the start. */
@Suppress("UNCHECKED_CAST")
fun careUpdateDoneThisWeek() {
    (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
        .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
}

/** Job J10: after sign-in the main screen shows the home dashboard and the bottom navigation switches tabs. */
@RunWith(AppTestRunner::class)
class MainNavigationTest {
    @Test
    fun homeShowsTheUsersNextStepAndCheckInAndEachTabOpensItsScreen() {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        val home = AppSession.currentFragment(main)
        assertTrue(home is HomeFragment)
        // the cigarettes home: the next step of the user's stage (from the stand-in's journey) and the daily check-in
        val items = (home!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseComponentAdapter).items
        // The view model list proves the data arrived. The bound view found below proves it was
        // drawn.
        assertTrue(items.any { it is FeaturedComponentViewModel && it.title == "Your reasons" })
        // Finds the first view whose data binding is a FeaturedBinding.
        val featured = Screen.find(home.requireView()) { DataBindingUtil.getBinding<ViewDataBinding>(it) is FeaturedBinding }
        assertEquals("Your reasons", DataBindingUtil.getBinding<FeaturedBinding>(featured!!)!!.titleText.text.toString())
        assertTrue(items.any { it is DailyCheckInComponentViewModel })

        // the tobacco menu; each tab opens the destination of its id
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Hidden items are dropped, so only the tabs the user sees are compared, in menu order.
        val shown = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }
        assertEquals(listOf(R.id.homeFragment, R.id.tobaccoLibraryFragment, R.id.tobaccoProgressFragment, R.id.chatFragment, R.id.medicationFragment), shown)
        // Reversed order starts on the medication tab while home is already selected, so every
        // selection changes the tab, and home is reselected last.
        for (tab in shown.reversed()) {
            tabs.selectedItemId = tab
            AppSession.settle()
            // For example, homeFragment becomes HomeFragment. A tab whose fragment class is named
            // differently fails.
            assertEquals(main.resources.getResourceEntryName(tab).replaceFirstChar { it.uppercase() },
                AppSession.currentFragment(main)!!.javaClass.simpleName)
        }
    }
}
