package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Intent
import androidx.fragment.app.Fragment
import app.download.SettingsStorage
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job J18: in a craving the free user runs deep breathing from the toolbox; its use is counted. */
@RunWith(AppTestRunner::class)
class CravingTest {
    @Test
    fun deepBreathingRunsAndItsUseIsCounted() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Deep breathing")
        // The breathing animation cycles until the user leaves; frames wait for the clock so the test can go on.
        ShadowChoreographer.setPaused(true)
        val breathing = Robolectric.buildActivity(DeepBreathingActivity::class.java, started(library, DeepBreathingActivity::class.java)).setup()
        AppSession.settle()
        breathing.pause().stop().destroy()
        assertEquals("1", SettingsStorage.loadSettings(library.requireContext(), "toolbox_6.dat")["counter"])
    }

    @Test
    fun aFreeUserIsSentToUpgradeForAnAudioTool() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Urge surfing")
        started(library, UpgradeActivity::class.java)
    }

    /** The intent for [screen] among those the main screen started (it also restarts itself on the way). */
    private fun started(library: Fragment, screen: Class<*>): Intent =
        generateSequence { shadowOf(library.requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            ?: throw AssertionError("${screen.simpleName} was not started")
}
