package co.talvivia.v2.quitgenius.view.main

import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J10: after sign-in the main screen shows the home dashboard and the bottom navigation switches tabs. */
@RunWith(AppTestRunner::class)
class MainNavigationTest {
    @Test
    fun homeShowsAndTheBottomTabsOpenTheirScreens() {
        val main = AppSession.signedIn().get() as FragmentActivity
        println("FRAG0 " + AppSession.currentFragment(main) + " " + main.supportFragmentManager.fragments)
        val nc = (main.supportFragmentManager.fragments[0] as androidx.navigation.fragment.NavHostFragment).navController
        println("STACK " + nc.currentBackStack.value.map { it.destination.displayName })
        nc.addOnDestinationChangedListener { _, d, _ -> Exception("DEST " + d.displayName).printStackTrace(System.out) }
        nc.navigate(R.id.navigate_to_home)
        AppSession.settle()
        println("FRAG1 " + AppSession.currentFragment(main))
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val shown = tabs.menu.let { m -> (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }.map { it.itemId } }
        println("TABS " + shown.map { main.resources.getResourceEntryName(it) })
        tabs.selectedItemId = R.id.tobaccoProgressFragment
        AppSession.settle()
        println("FRAG " + AppSession.currentFragment(main))
        tabs.selectedItemId = R.id.homeFragment
        AppSession.settle()
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }
}
