package co.talvivia.v2.quitgenius.view.toolbox

import app.download.SettingsStorage
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J18: in a craving the free user runs deep breathing from the toolbox; its use is counted. */
@RunWith(AppTestRunner::class)
class CravingTest {
    @Test
    fun deepBreathingRunsAndItsUseIsCounted() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Deep breathing")
        val breathing = AppSession.follow(library.requireActivity())!!
        assertEquals(DeepBreathingActivity::class.java, breathing.get().javaClass)
        breathing.pause().stop().destroy()
        assertEquals("1", SettingsStorage.loadSettings(library.requireContext(), "toolbox_6.dat")["counter"])
    }

    @Test
    fun aFreeUserIsSentToUpgradeForAnAudioTool() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Urge surfing")
        assertEquals(UpgradeActivity::class.java.name, shadowOf(library.requireActivity()).nextStartedActivity.component!!.className)
    }
}
