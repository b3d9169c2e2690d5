/*
 * Covers the alcohol weekly check-in. One test follows the alcohol check-in link from the main
 * screen to the check-in and its detail screen, and checks that the drinks typed in the first row
 * reach BackendStandIn as yesterday's check-in. The other seeds two abstained check-ins and reads
 * the states of the home week row. opened takes the wanted intent from those a screen started and
 * builds that activity, so each step depends on the one before it.
 */
package co.talvivia.v2.quitgenius.view.checkin.alcohol

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.title.BadgeStyle.State.Add
import app.title.BadgeStyle.State.Checked
import app.ui.action.WeeklyInputComponentViewModel
import app.databinding.ActivityCheckInAlcoholBinding
import app.databinding.ActivityCheckInAlcoholDetailBinding
import app.databinding.ItemAlcoholCheckInBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import recycler.BaseComponentAdapter
import java.time.LocalDate

/**
 * Job J14: the alcohol check-in push opens the weekly check-in; the drinks of the past days are recorded,
 * and the alcohol home's week row marks the days checked in.
 */
@RunWith(AppTestRunner::class)
class AlcoholCheckInTest {

    /** The [next] screen that [from] started, created and shown. */
    private fun <A : Activity> opened(from: Activity, next: Class<A>): A {
        // first throws NoSuchElementException when the screen was never started, and any intents
        // before it are dropped.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == next.name }
        return Robolectric.buildActivity(next, intent).setup().get().also { AppSession.settle() }
    }

    @Test
    fun drinksEnteredForYesterdayAreRecorded() {
        // Seeded before sign-in so the user has already done this week's care update when the app
        // starts.
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn()
        val activity = main.get()
        AppSession.settle()
        // Drains the intents from the start, so opened sees only what the link opens.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val link = activity.getString(R.string.deep_link_scheme) + "://" + activity.getString(R.string.deep_link_checkin_alcohol)
        // The running main screen receives the link through newIntent between pause and resume.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).pause().resume()
        AppSession.settle()
        val checkIn = opened(activity, AlcoholCheckInActivity::class.java)
        // The drunk toggle leads on to the detail screen where amounts are entered.
        DataBindingUtil.getBinding<ActivityCheckInAlcoholBinding>(checkIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.drunkToggle.performClick()
        AppSession.settle()
        val detail = opened(checkIn, AlcoholCheckInDetailActivity::class.java)
        val binding = DataBindingUtil.getBinding<ActivityCheckInAlcoholDetailBinding>(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The recycler's first child is the first day row, which the check below expects to be
        // yesterday; 2 is typed there.
        DataBindingUtil.getBinding<ItemAlcoholCheckInBinding>(binding.recyclerView.getChildAt(0))!!.drinksInput.setText("2")
        binding.saveButton.performClick()
        AppSession.settle()
        val yesterday = (BackendStandIn.current().state()["checkIns"] as List<*>).map { it as Map<*, *> }
            .single { it["checkInType"] == "alcohol" && it["checkInDate"] == LocalDate.now().minusDays(1).toString() }
        // The posted standard units must equal the typed 2 exactly, with zero tolerance.
        assertEquals(2.0, (yesterday["standardUnits"] as Number).toDouble(), 0.0)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theHomeWeekRowMarksTheDaysCheckedIn() {
        careUpdateDoneThisWeek()
        val state = BackendStandIn.current().state()
        (state["user"] as MutableMap<String, Any>).putAll(mapOf("quitting" to "alcohol", "substances" to mutableListOf(mutableMapOf("category" to "alcohol"))))
        // Adds two abstained alcohol check-ins dated three and five days before today, before
        // sign-in so home loads them.
        for (ago in listOf(3L, 5L)) (state["checkIns"] as MutableList<Any>).add(mutableMapOf("author" to "user-0001", "checkInType" to "alcohol",
            "abstained" to true, "standardUnits" to 0.0, "checkInDate" to LocalDate.now().minusDays(ago).toString()))
        val activity = AppSession.signedIn().get() as FragmentActivity
        AppSession.settle()
        val home = AppSession.currentFragment(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // single fails unless home holds exactly one week row. Counting from seven days ago, index
        // 2 is five days ago and index 4 is three days ago, which are the two Checked positions.
        val week = (home.adapter as BaseComponentAdapter).items.filterIsInstance<WeeklyInputComponentViewModel>().single()
        // the row runs from seven days ago to yesterday
        assertEquals(listOf(Add, Add, Checked, Add, Checked, Add, Add), week.days.get()!!.map { it.state })
    }
}
