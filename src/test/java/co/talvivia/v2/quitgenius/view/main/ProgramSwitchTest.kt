package co.talvivia.v2.quitgenius.view.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J5: a push naming another program switches the signed-in user's program; home and the bottom menu follow. */
@RunWith(AppTestRunner::class)
class ProgramSwitchTest {

    /** Signs in, opens the main screen with a push's category/subCategory extras and returns its bottom menu. */
    private fun switchTo(category: String, subCategory: String? = null): Pair<FragmentActivity, BottomNavigationView> {
        val main = AppSession.signedIn()
        val activity = main.get() as FragmentActivity
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertNotNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        main.newIntent(Intent(activity, MainActivity::class.java).putExtra("category", category).putExtra("subCategory", subCategory))
            .pause().resume()
        AppSession.settle()
        return activity to tabs
    }

    @Test
    fun switchingToAlcoholChangesHomeAndTheBottomMenu() {
        val (activity, tabs) = switchTo(Addiction.Alcohol.substance)
        assertNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        assertNotNull(tabs.menu.findItem(R.id.insightsFragment))
        val home = AppSession.currentFragment(activity) as HomeFragment
        assertTrue(home.viewModelStore.keys().any { it.endsWith(EvviNoViewModel::class.java.canonicalName!!) })
    }

    @Test
    fun smokelessKeepsTheTobaccoMenu() {
        val (_, tabs) = switchTo(Addiction.Alcohol.substance, Addiction.Smokeless.substance)
        assertNotNull(tabs.menu.findItem(R.id.tobaccoLibraryFragment))
        assertNull(tabs.menu.findItem(R.id.insightsFragment))
    }
}
