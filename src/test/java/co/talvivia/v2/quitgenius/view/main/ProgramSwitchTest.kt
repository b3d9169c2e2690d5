/*
 * Simulates a program push by sending MainActivity new intents with category and subCategory
 * extras through its Robolectric controller. switchTo first asserts that the tobacco library tab
 * is present, so each test starts on the tobacco program. It then delivers each category in turn.
 * The tests read the bottom menu items, the view model keys in home's store and the selected
 * program stored in shared preferences.
 */
package co.talvivia.v2.quitgenius.view.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.injection.PreferencesProvider
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J5: a push naming another program switches the signed-in user's program; home and the bottom menu follow. */
@RunWith(AppTestRunner::class)
class ProgramSwitchTest {

    /** Signs in, opens the main screen with each push's category (and subCategory) extras in turn and returns its bottom menu. */
    private fun switchTo(vararg categories: String, subCategory: String? = null): Pair<FragmentActivity, BottomNavigationView> {
        val main = AppSession.signedIn()
        val activity = main.get() as FragmentActivity
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertNotNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        for (category in categories) {
            // Every intent carries subCategory, null when none is given. newIntent reaches the
            // running activity, and the pause and resume that follow run its resume path again.
            main.newIntent(Intent(activity, MainActivity::class.java).putExtra("category", category).putExtra("subCategory", subCategory))
                .pause().resume()
            AppSession.settle()
        }
        return activity to tabs
    }

    @Test
    fun switchingToAlcoholChangesHomeAndTheBottomMenu() {
        val (activity, tabs) = switchTo(Addiction.Alcohol.substance)
        assertNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        assertNotNull(tabs.menu.findItem(R.id.insightsFragment))
        val home = AppSession.currentFragment(activity) as HomeFragment
        // View model store keys end with the class's canonical name, so the suffix match finds the
        // alcohol home view model whatever prefix the key has.
        assertTrue(home.viewModelStore.keys().any { it.endsWith(EvviNoViewModel::class.java.canonicalName!!) })
    }

    @Test
    fun theLaterPushsProgramStays() {
        val (activity, tabs) = switchTo(Addiction.Vaping.substance, Addiction.Alcohol.substance)
        val preferences = EntryPointAccessors.fromApplication(activity, PreferencesProvider::class.java).getSharedPreferences()
        // Five rounds of settling check that no late work from the earlier vaping push switches
        // the program back.
        repeat(5) {
            AppSession.settle(10)
            assertNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
            val home = AppSession.currentFragment(activity) as HomeFragment
            assertTrue(home.viewModelStore.keys().any { it.endsWith(EvviNoViewModel::class.java.canonicalName!!) })
            // The preference holds the enum's name, not the substance string sent in the push
            // extras.
            assertEquals(Addiction.Alcohol.name, preferences.getString("selectedAddiction", null))
        }
    }

    @Test
    fun smokelessKeepsTheTobaccoMenu() {
        // An alcohol category with a smokeless subCategory keeps the tobacco menu, so here the
        // subCategory decides the menu.
        val (_, tabs) = switchTo(Addiction.Alcohol.substance, subCategory = Addiction.Smokeless.substance)
        assertNotNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        assertNull(tabs.menu.findItem(R.id.insightsFragment))
    }
}
