/*
 * Drives the craving toolbox inside the library screen under Robolectric. Each test opens the
 * library through LibraryTest, takes its one CravingFragment child and taps a tool by its label. A
 * screen the tap launches does not run by itself: `started` pulls the matching intent from those
 * the library's activity started, and the test builds that activity with Robolectric, calling
 * AppSession.settle so queued work finishes. Deep breathing is checked by the counter saved in
 * toolbox_6.dat. Urge surfing is checked by where the tap leads: UpgradeActivity for a free user,
 * or ToolboxPlayAudioActivity once a purchase through PlayStoreStandIn is confirmed.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.UpgradeFragmentBinding
import co.talvivia.v2.quitgenius.stubs.billing.PlayStoreStandIn
import com.android.billingclient.api.ProxyBillingActivity
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import app.download.FileDownloader
import androidx.fragment.app.Fragment
import app.download.SettingsStorage
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job J18: in a craving the free user runs deep breathing from the toolbox (its use is counted); audio tools play once upgraded. */
@RunWith(AppTestRunner::class)
class CravingTest {
    @Test
    fun deepBreathingRunsAndItsUseIsCounted() {
        val library = LibraryTest.openLibrary()
        // single() fails the test if the library holds no CravingFragment or more than one.
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Deep breathing")
        // The breathing animation cycles until the user leaves; frames wait for the clock so the test can go on.
        ShadowChoreographer.setPaused(true)
        // The activity gets the very intent the library started, extras included; `started`
        // removes that intent, and every intent queued before it, from the queue.
        val breathing = Robolectric.buildActivity(DeepBreathingActivity::class.java, started(library, DeepBreathingActivity::class.java)).setup()
        AppSession.settle()
        // The screen goes through its whole teardown before the count is read, so a count stored
        // at any of these steps is already in the file.
        breathing.pause().stop().destroy()
        // The value is compared as the text "1", so one run must count exactly once.
        assertEquals("1", SettingsStorage.loadSettings(library.requireContext(), "toolbox_6.dat")["counter"])
    }

    @Test
    fun aFreeUserIsSentToUpgradeForAnAudioTool() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Urge surfing")
        // The result is unused; the call itself is the check, since `started` throws
        // AssertionError when no UpgradeActivity was started.
        started(library, UpgradeActivity::class.java)
    }

    @Test
    fun urgeSurfingPlaysOnceTheUserHasUpgraded() {
        val store = PlayStoreStandIn.sell()
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        Screen.tap(toolbox.requireView(), "Urge surfing")
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, started(library, UpgradeActivity::class.java)).setup().get()
        AppSession.settle()
        // getBinding returns the binding of the layout root, which is the content view's first
        // child; !! fails here if that root has no binding.
        DataBindingUtil.getBinding<UpgradeFragmentBinding>(upgrade.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.button.performClick()
        AppSession.settle()
        // Buying starts ProxyBillingActivity from the upgrade screen; that screen's started
        // intents are drained until that one, and first throws if it never came.
        store.confirm(generateSequence { shadowOf(upgrade).nextStartedActivity }.first { it.component?.className == ProxyBillingActivity::class.java.name })
        AppSession.settle(60)

        // a phone with room for the download (Robolectric reports no free space)
        ShadowStatFs.registerStats(FileDownloader.getDownloadDir(library.requireContext()), 10_000, 10_000, 10_000)
        // Tapping the same toolbox again, now as an upgraded user, starts the audio player instead
        // of the upgrade screen.
        Screen.tap(toolbox.requireView(), "Urge surfing")
        val audio = Robolectric.buildActivity(ToolboxPlayAudioActivity::class.java, started(library, ToolboxPlayAudioActivity::class.java)).setup().get()
        AppSession.settle()
        audio.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        // Twenty rounds advance the main looper's clock by 2 s in all, and the sleeps give threads
        // that run on real time the same 2 s.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        // the player's position has moved on from the start
        assertNotEquals("00:00", audio.findViewById<TextView>(com.google.android.exoplayer2.ui.R.id.exo_position).text.toString())
    }

    /** The intent for [screen] among those the main screen started (it also restarts itself on the way). */
    private fun started(library: Fragment, screen: Class<*>): Intent =
        generateSequence { shadowOf(library.requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            ?: throw AssertionError("${screen.simpleName} was not started")
}
