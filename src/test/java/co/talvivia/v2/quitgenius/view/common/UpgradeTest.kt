package co.talvivia.v2.quitgenius.view.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.ProxyBillingActivity
import app.databinding.UpgradeFragmentBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.stubs.billing.PlayStoreStandIn
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import co.talvivia.v2.quitgenius.view.library.TobaccoLibraryFragment
import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity
import co.talvivia.v2.quitgenius.view.journey.StageDetailActivity
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import app.databinding.JourneyBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import co.talvivia.v2.quitgenius.view.toolbox.CravingFragment
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxSOSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J33: a free user who picks a premium tool meets the upgrade screen; with no Play Store it shows the billing error, and once the store sells, a purchase the backend confirms makes the user premium and unlocks a locked step and the toolbox's SOS tool. */
@RunWith(AppTestRunner::class)
class UpgradeTest {
    @Test
    fun theUpgradeScreenShowsTheStoreErrorWhenNoProductsCome() {
        val (_, binding) = openUpgrade()
        assertEquals(View.VISIBLE, binding.footerText.visibility)
        assertTrue(binding.footerText.text.toString(), binding.footerText.text.startsWith("Error contacting Google Play: "))
    }

    @Test
    fun aFreeUserBuysTheThreeMonthPlanAndBecomesPremium() {
        val store = PlayStoreStandIn.sell()
        val (upgrade, binding, library) = openUpgrade()
        binding.button.performClick()
        AppSession.settle()
        val proxy = generateSequence { shadowOf(upgrade).nextStartedActivity }.first { it.component?.className == ProxyBillingActivity::class.java.name }
        store.confirm(proxy)
        AppSession.settle(60)
        val token = store.purchases.keys.single()
        assertEquals(mapOf("subscriptionId" to "subscription.plus_3_months", "receipt" to token), (BackendStandIn.current().state()["user"] as Map<*, *>)["subscriptionReceipt"])
        assertEquals(listOf(token), store.acknowledged)
        assertTrue(upgrade.isFinishing)

        // The toolbox's SOS tool opens its screen.
        Screen.tap(library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single().requireView(), "SOS")
        val sos = generateSequence { shadowOf(library.requireActivity()).nextStartedActivity }.first { it.component?.className == ToolboxSOSActivity::class.java.name }
        Robolectric.buildActivity(ToolboxSOSActivity::class.java, sos).setup()

        // The step that was locked (the second stage's "Handling cravings") now opens its first card.
        val stage = openStage(library, "Quit day", 1)
        Screen.tapCompose(stage, "Handling cravings")
        val opened = shadowOf(stage).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AudioCardActivity::class.java.name, opened?.component?.className)
    }

    /** Opens the stage at [position] of the library's sideways stage list (scrolled to it, as the user swipes). */
    private fun openStage(library: TobaccoLibraryFragment, title: String, position: Int): Activity {
        val journey = library.childFragmentManager.fragments.filterIsInstance<JourneyFragment>().single()
        DataBindingUtil.getBinding<JourneyBinding>(journey.requireView())!!.listOne.apply {
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        AppSession.settle()
        Screen.tap(journey.requireView(), title)
        val intent = generateSequence { shadowOf(library.requireActivity()).nextStartedActivity }.first { it.component?.className == StageDetailActivity::class.java.name }
        return Robolectric.buildActivity(StageDetailActivity::class.java, intent).setup().get().also { AppSession.settle() }
    }

    private fun openUpgrade(): Triple<Activity, UpgradeFragmentBinding, TobaccoLibraryFragment> {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        AppSession.settle(60)
        Screen.tap(toolbox.requireView(), "Urge surfing")
        val upgrade = AppSession.follow(library.requireActivity())!!.get()
        assertTrue(upgrade is UpgradeActivity)
        AppSession.settle()
        val binding = DataBindingUtil.getBinding<UpgradeFragmentBinding>(upgrade.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.executePendingBindings()
        return Triple(upgrade, binding, library)
    }
}
