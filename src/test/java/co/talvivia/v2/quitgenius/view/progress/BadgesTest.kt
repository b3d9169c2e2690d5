package co.talvivia.v2.quitgenius.view.progress

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BadgesBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J20: a badges link opened on the main screen shows the user's badges from the backend. */
@RunWith(AppTestRunner::class)
class BadgesTest {
    @Test
    fun theBadgesLinkShowsTheBackendsBadges() {
        val splash = AppSession.signIn()
        val start = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        AppSession.settle()
        // As the system delivers a link to the open main screen: pause, new intent, resume.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://badges"))).resume()
        AppSession.settle()
        val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == BadgesActivity::class.java.name }
        val badges = Robolectric.buildActivity(BadgesActivity::class.java, intent).setup().get()
        AppSession.settle()

        val binding = DataBindingUtil.getBinding<BadgesBinding>(badges.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(3, binding.badgeList.adapter!!.itemCount)
        assertTrue("GET /post-quit-date-badges/me" in BackendStandIn.current().requests())
    }
}
