package co.talvivia.v2.quitgenius.view.common

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.UpgradeFragmentBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.view.library.LibraryTest
import co.talvivia.v2.quitgenius.view.toolbox.CravingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J33: a free user who picks a premium tool meets the upgrade screen; the store offers no products, so it shows the billing error. */
@RunWith(AppTestRunner::class)
class UpgradeTest {
    @Test
    fun theUpgradeScreenShowsTheStoreErrorWhenNoProductsCome() {
        val library = LibraryTest.openLibrary()
        val toolbox = library.childFragmentManager.fragments.filterIsInstance<CravingFragment>().single()
        AppSession.settle(60)
        Screen.tap(toolbox.requireView(), "Urge surfing")
        val upgrade = AppSession.follow(library.requireActivity())!!.get()
        assertTrue(upgrade is UpgradeActivity)
        AppSession.settle()
        val binding = DataBindingUtil.getBinding<UpgradeFragmentBinding>(upgrade.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.footerText.visibility)
        assertTrue(binding.footerText.text.toString(), binding.footerText.text.startsWith("Error contacting Google Play: "))
    }
}
