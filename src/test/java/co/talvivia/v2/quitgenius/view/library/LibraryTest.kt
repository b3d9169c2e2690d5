/*
 * Checks the library tab against BackendStandIn. openLibrary signs in, selects the tab through the
 * bottom navigation and returns the TobaccoLibraryFragment then current. The test reads the
 * JourneyFragment nested in it and requires both a stage title and a pack title on screen, plus a
 * recorded packs request. openLibrary lives in the companion so JourneyTest can reuse it.
 */
package co.talvivia.v2.quitgenius.view.library

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import co.talvivia.v2.quitgenius.view.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J17: the signed-in user opens the library tab and sees the journey's stages and the packs from the backend. */
@RunWith(AppTestRunner::class)
class LibraryTest {
    @Test
    fun theLibraryListsTheStagesAndThePacks() {
        val journey = openLibrary().childFragmentManager.fragments.filterIsInstance<JourneyFragment>().single()
        val shown = Screen.texts(journey.requireView())
        // The shown texts are the failure message, so a miss lists everything that was on screen.
        assertTrue(shown.toString(), "Getting ready" in shown && "Stress pack" in shown)
        assertTrue(BackendStandIn.current().requests().contains("GET /journeys/me/packs"))
    }

    companion object {
        /** Signs in and taps the library tab of the main screen. */
        fun openLibrary(): TobaccoLibraryFragment {
            val main = AppSession.signedIn().get() as MainActivity
            // Setting selectedItemId acts like a tap on the tab. The settle that follows lets
            // navigation swap the fragment before it is read.
            main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tobaccoLibraryFragment
            AppSession.settle()
            return AppSession.currentFragment(main) as TobaccoLibraryFragment
        }
    }
}
