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
import co.talvivia.v2.quitgenius.view.toolbox.CravingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J33: a free user who picks a premium tool meets the upgrade screen; with no Play Store it shows the billing error, and once the store sells, a purchase the backend confirms makes the user premium. */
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
        val (upgrade, binding) = openUpgrade()
        binding.button.performClick()
        AppSession.settle()
        val proxy = generateSequence { shadowOf(upgrade).nextStartedActivity }.first { it.component?.className == ProxyBillingActivity::class.java.name }
        store.confirm(proxy)
        AppSession.settle(60)
        val token = store.purchases.keys.single()
        assertEquals(mapOf("subscriptionId" to "subscription.plus_3_months", "receipt" to token), (BackendStandIn.current().state()["user"] as Map<*, *>)["subscriptionReceipt"])
        assertEquals(listOf(token), store.acknowledged)
        assertTrue(upgrade.isFinishing)
    }

    private fun openUpgrade(): Pair<Activity, UpgradeFragmentBinding> {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        AppSession.settle(60)
        Screen.tap(toolbox.requireView(), "Urge surfing")
        val upgrade = AppSession.follow(library.requireActivity())!!.get()
        assertTrue(upgrade is UpgradeActivity)
        AppSession.settle()
        val binding = DataBindingUtil.getBinding<UpgradeFragmentBinding>(upgrade.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.executePendingBindings()
        return upgrade to binding
    }
}
