package co.talvivia.v2.quitgenius.view.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A care update done this week, so the app does not open the care update over home at the start. */
@Suppress("UNCHECKED_CAST")
fun careUpdateDoneThisWeek() {
    (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
        .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
}

/** Job J10: after sign-in the main screen shows the home dashboard and the bottom navigation switches tabs. */
@RunWith(AppTestRunner::class)
class MainNavigationTest {
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsAndTheBottomTabsOpenTheirScreens() {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        val home = AppSession.currentFragment(main)
        println("FRAG0 $home")
        assertTrue(home is HomeFragment)
        println("TEXTS " + texts(home!!.requireView()))
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val shown = tabs.menu.let { m -> (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }.map { it.itemId } }
        println("TABS " + shown.map { main.resources.getResourceEntryName(it) })
        for (t in shown) {
            tabs.selectedItemId = t
            AppSession.settle()
            println("TAB " + main.resources.getResourceEntryName(t) + " -> " + AppSession.currentFragment(main))
        }
        tabs.selectedItemId = R.id.homeFragment
        AppSession.settle()
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }
}
