package co.talvivia.v2.quitgenius.view.progress

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BadgesBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J20: a badges link opened on the main screen shows the user's badges from the backend. */
@RunWith(AppTestRunner::class)
class BadgesTest {
    @Test
    fun theBadgesLinkShowsTheBackendsBadges() {
        val main = AppSession.signedIn()
        generateSequence { org.robolectric.Shadows.shadowOf(main.get()).nextStartedActivity }.count()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://badges")))
        AppSession.settle()
        val badges = AppSession.follow(main.get())!!.get()
        assertTrue(badges is BadgesActivity)

        val binding = DataBindingUtil.getBinding<BadgesBinding>(badges.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(3, binding.badgeList.adapter!!.itemCount)
        assertTrue("GET /post-quit-date-badges/me" in BackendStandIn.current().requests())
    }
}
