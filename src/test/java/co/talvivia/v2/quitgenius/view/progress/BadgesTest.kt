/*
 * Checks the badges and health-achievements screens reached through links, each against the seeded
 * user whose quit date is ten days back. openLink signs in and builds the main screen from the
 * splash's started intent. It then hands main the link as a new intent between pause and resume,
 * and builds whichever screen main started in response. The assertions read the rendered
 * percentages rather than any view model.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BadgesBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J20: badges and health achievements links opened on the main screen show the user's progress from the backend. */
@RunWith(AppTestRunner::class)
class BadgesTest {
    /** Signs in and opens [link] on the main screen, as the system delivers a link to it; returns the screen it starts. */
    private fun <T : Activity> openLink(link: String, screen: Class<T>): T {
        val splash = AppSession.signIn()
        // Skips any other screens the splash started, and fails with NoSuchElementException if
        // main was never started.
        val start = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        AppSession.settle()
        // The link arrives as a VIEW intent at the main screen that is already running.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        AppSession.settle()
        val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }

    @Test
    fun theBadgesLinkShowsTheBackendsBadges() {
        val badges = openLink("quitcoach://badges", BadgesActivity::class.java)
        val binding = DataBindingUtil.getBinding<BadgesBinding>(badges.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Three badges come from the badges request checked next; the month's badge stands at 10
        // of 30 days, or 33.3%, which the screen shows as 33%.
        assertEquals(3, binding.badgeList.adapter!!.itemCount)
        assertTrue("GET /post-quit-date-badges/me" in BackendStandIn.current().requests())
        // ten days after the quit date: the day's and the week's badges are earned, a third of the month has passed
        assertEquals(listOf("100%", "100%", "33%"), Screen.texts(binding.badgeList).filter { it.endsWith("%") })
    }

    @Test
    fun anAchievementNotYetReachedShowsTheShareOfItsTimePassed() {
        // The later achievement has run 10 − 3 = 7 of its 30 − 3 = 27 days, and 7 / 27 ≈ 0.259 is
        // shown as 26%.
        val achievements = openLink("quitcoach://achievements", HealthAchievementsActivity::class.java)
        // "Lung function" (30 days) after "Breathing" (3 days), ten days after the quit date: 7 of 27 days
        assertTrue("26%" in Screen.texts(achievements.findViewById(android.R.id.content)))
    }
}
