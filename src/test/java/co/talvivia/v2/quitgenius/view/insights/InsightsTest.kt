package co.talvivia.v2.quitgenius.view.insights

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.InsightsStreakBinding
import app.databinding.StackedBarBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.insights.stats.AlcoholStatsInfoFragment
import co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import insights.viewmodel.CheckInInsightsViewModel
import insights.viewmodel.CheckInStatsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Job J22: an alcohol user's insights tab shows the streak and stats worked out from the backend's check-ins. */
@RunWith(AppTestRunner::class)
class InsightsTest {
    /** The seeded user on the alcohol program, with a care update done this week and three alcohol check-ins. */
    @Suppress("UNCHECKED_CAST")
    private fun alcoholUserWithCheckIns() {
        val state = BackendStandIn.current().state()
        (state["careUpdates"] as MutableList<Any>).add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
        val user = state["user"] as MutableMap<String, Any>
        // Switching the user to alcohol, together with the substance list below, selects the
        // alcohol view models for insights.
        user["quitting"] = "alcohol"
        user["substances"] = mutableListOf(mutableMapOf("category" to "alcohol"))
        val checkIns = state["checkIns"] as MutableList<Any>
        // Removes the seeded check-ins, so only the three added here count; "Out of 3 days" relies
        // on this.
        checkIns.clear()
        // 5 drinks four days ago, then two drink-free days: a streak of 2, every day under the baseline of 15
        listOf(4 to 5.0, 2 to 0.0, 1 to 0.0).forEachIndexed { i, (ago, units) ->
            checkIns.add(mutableMapOf("id" to i + 1, "author" to "user-0001", "checkInType" to "alcohol", "abstained" to (units == 0.0),
                "standardUnits" to units, "checkInDate" to LocalDate.now().minusDays(ago.toLong()).toString()))
        }
    }

    /** Lets the screen draw (the clock moves on so layout passes run). */
    private fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /** The shown card of binding type [B] in the insights list. */
    private inline fun <reified B : ViewDataBinding> card(insights: InsightsFragment): B {
        val list = insights.binding.recyclerView
        // For StackedBarBinding this finds the first stats item; for any other binding type it
        // finds the first item that is not a stats item. For InsightsStreakBinding that is the
        // first non-stats item.
        list.scrollToPosition(insights.adapter.items.indexOfFirst { it is CheckInStatsListViewModel == (B::class == StackedBarBinding::class) })
        // Scrolling only requests the position, so frames lets layout bind the row there.
        frames()
        // Only rows attached to the list have bindings; first() throws when no row of type B has
        // been laid out.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }.filterIsInstance<B>().first()
    }

    private fun tap(view: View) {
        view.performClick()
        // Settles the app and then runs frames, so navigation and layout finish before the next
        // lookup.
        AppSession.settle(); frames()
    }

    @Test
    fun theInsightsTabShowsStreakAndStatsFromTheCheckIns() {
        alcoholUserWithCheckIns()
        // Signs in only after seeding, so the app's first requests already see the edited state.
        val main = AppSession.signedIn().get() as FragmentActivity
        // Setting the selected item navigates to the insights tab as a tap on the bar would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.insightsFragment
        AppSession.settle(); frames()
        val insights = AppSession.currentFragment(main) as InsightsFragment
        // The streak request must be dated today, matching the dates the seed counts back from.
        assertTrue("GET /check-ins-generic/me/streaks/before/${LocalDate.now()}" in BackendStandIn.current().requests())

        val streak = insights.adapter.items.filterIsInstance<CheckInInsightsViewModel>().single()
        // The two drink-free days after the 5-drink day give a streak of 2.
        assertEquals(2, streak.currentStreakLength.get())
        assertEquals("You are a Beginner", streak.streakHeading.get())
        assertEquals("1 days to the next stage", streak.streakMessage.get())
        val stats = insights.adapter.items.filterIsInstance<CheckInStatsListViewModel>().single().stats
        // The "3" counts the three seeded days, all under the baseline, as the subtitle below also
        // states.
        assertEquals(listOf("3", "40"), stats.map { it.detail.get() })
        assertEquals("Out of 3 days", stats[0].subtitle.get())

        // the streak card opens the streak stages from the user's stage on
        tap(card<InsightsStreakBinding>(insights).background)
        val stage = AppSession.currentFragment(main)!!
        assertTrue(stage is StreakStageFragment)
        // allTexts scrolls the stage list to its end, and the filter keeps only these stage names
        // in the order they were met, so the order is part of the check.
        assertEquals(listOf("Beginner", "Wiz", "Go-getter"), Screen.allTexts(stage.requireView()).filter { it in setOf("Beginner", "Wiz", "Go-getter") })
        // Goes back through the dispatcher, as the system back button would.
        main.onBackPressedDispatcher.onBackPressed()
        AppSession.settle(); frames()

        // the stats card's button opens the alcohol stats page
        tap(card<StackedBarBinding>(AppSession.currentFragment(main) as InsightsFragment).shareButton)
        // The insights fragment is looked up again after the back navigation, rather than reusing
        // the one read before.
        val info = AppSession.currentFragment(main)!!
        assertTrue(info is AlcoholStatsInfoFragment)
    }
}
