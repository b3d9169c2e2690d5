package co.talvivia.v2.quitgenius.view.intention

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.ActiveIntentionComponentViewModel
import app.ui.action.LinkComponentViewModel
import recycler.BaseComponentAdapter
import app.databinding.ComponentCurrentIntentionBinding
import app.databinding.IntentionReviewProgressBinding
import app.databinding.IntentionReviewSummaryBinding
import app.databinding.IntentionSummaryBinding
import app.databinding.SetIntentionBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressFragment
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryFragment
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Job J23: from the home screen the user sets an intention (why, what, summary) and later reviews it. */
@RunWith(AppTestRunner::class)
class IntentionTest {
    /**
     * Null when the state has no "intention" entry; callers use !!, so a missing intention fails
     * the test at that point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun intention() = BackendStandIn.current().state()["intention"] as MutableMap<String, Any?>?

    private fun <B : ViewDataBinding> binding(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** Signs in and taps the home task showing [task]; returns the main screen. */
    private fun openFromHome(task: Int): FragmentActivity {
        // Runs before signedIn(), so the state it sets is already there when the main screen
        // loads.
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        tapHomeTask(main, task)
        return main
    }

    /** On the home screen of [main], taps the task showing [task]. */
    private fun tapHomeTask(main: FragmentActivity, task: Int) {
        // The current fragment must exist and be the home screen; otherwise the test fails here,
        // before anything is tapped.
        val home = AppSession.currentFragment(main)!!
        assertTrue(home is HomeFragment)
        // the task is further down the home list: scrolled to, then tapped
        Screen.tap(homeItem(home) { it is LinkComponentViewModel && it.title == main.getString(task) }, main.getString(task))
    }

    /** Scrolls the home list to the first item [which] accepts; returns the view showing it. */
    private fun homeItem(home: Fragment, which: (Any) -> Boolean): android.view.View {
        // Items are matched against the adapter's view models, not the views, so an item that is
        // off screen can still be found.
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val at = (list.adapter as BaseComponentAdapter).items.indexOfFirst(which)
        // indexOfFirst gives -1 when no item matches, and this assertion fails the test instead of
        // scrolling to -1.
        assertTrue(at >= 0)
        list.scrollToPosition(at)
        // The list only binds the view holder after a layout pass; without settling,
        // findViewHolderForAdapterPosition can return null for the new position.
        AppSession.settle()
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Formats now minus [days] as a UTC timestamp with a literal Z. For example, days = 8
     * subtracts 8 × 86,400,000 = 691,200,000 ms; the L literal keeps the product a Long.
     */
    private fun daysAgo(days: Int) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - days * 86_400_000L))

    @Test
    fun anIntentionSetFromHomeReachesTheBackend() {
        // Starting with no stored intention means the one checked at the end can only come from
        // this flow.
        BackendStandIn.current().state().remove("intention")
        val main = openFromHome(R.string.home_task_set_an_intention)
        assertTrue(AppSession.currentFragment(main) is WhySetIntentionFragment)
        Screen.tap(AppSession.currentFragment(main)!!.requireView(), main.getString(R.string.next))

        val set = AppSession.currentFragment(main)!!
        assertTrue(set is SetIntentionFragment)
        // blank text cannot be saved
        binding<SetIntentionBinding>(set).intentionInput.setText("   ")
        AppSession.settle()
        assertFalse(binding<SetIntentionBinding>(set).confirmButton.isEnabled)
        binding<SetIntentionBinding>(set).intentionInput.setText("No smoking in the car")
        AppSession.settle()
        binding<SetIntentionBinding>(set).confirmButton.performClick()
        AppSession.settle()

        val summary = AppSession.currentFragment(main)!!
        assertTrue(summary is IntentionSummaryFragment)
        // The summary shows the text in quotes followed by a trailing space, and the assertion
        // matches that exactly.
        assertEquals("\"No smoking in the car\" ", binding<IntentionSummaryBinding>(summary).subtitleText.text.toString())
        binding<IntentionSummaryBinding>(summary).continueButton.performClick()
        AppSession.settle()
        assertEquals("No smoking in the car", intention()!!["intention"])
        // The test never enters a duration, so the stored 7 days comes from the app itself.
        assertEquals(7L, (intention()!!["durationInDays"] as Number).toLong())
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }

    @Test
    fun anIntentionWhoseTimeIsUpIsReviewedFromHome() {
        // Puts the creation time eight days back, past the seven-day span used elsewhere, so home
        // offers the review task.
        intention()!!["created"] = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - 8 * 86_400_000L))
        val main = openFromHome(R.string.home_task_review_an_intention)

        val progress = AppSession.currentFragment(main)!!
        assertTrue(progress is IntentionReviewProgressFragment)
        val review = binding<IntentionReviewProgressBinding>(progress)
        // Choosing partial and then submitting stores the status string "partial".
        review.rbPartial.performClick()
        review.submitButton.performClick()
        AppSession.settle()
        assertEquals("partial", intention()!!["status"])
        assertTrue(AppSession.currentFragment(main) is IntentionReviewSummaryFragment)
    }

    @Test
    fun aSecondIntentionSetFromTheCurrentOnesCardReplacesItOnTheBackend() {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        // the seeded intention still runs, so its card offers editing
        val card = homeItem(AppSession.currentFragment(main)!!) { it is ActiveIntentionComponentViewModel }
        DataBindingUtil.getBinding<ComponentCurrentIntentionBinding>(card)!!.mboundView3.performClick()
        AppSession.settle()

        val set = AppSession.currentFragment(main)!!
        assertTrue(set is SetIntentionFragment)
        // The edit screen opens prefilled with the seeded intention's text.
        assertEquals("No smoking after meals", binding<SetIntentionBinding>(set).intentionInput.text.toString())
        binding<SetIntentionBinding>(set).intentionInput.setText("A walk instead of a cigarette")
        AppSession.settle()
        binding<SetIntentionBinding>(set).confirmButton.performClick()
        AppSession.settle()

        val summary = AppSession.currentFragment(main)!!
        assertTrue(summary is IntentionSummaryFragment)
        assertEquals("\"A walk instead of a cigarette\" ", binding<IntentionSummaryBinding>(summary).subtitleText.text.toString())
        binding<IntentionSummaryBinding>(summary).continueButton.performClick()
        AppSession.settle()
        assertEquals("A walk instead of a cigarette", intention()!!["intention"])
        // The new intention is stored with id 2, a new record rather than the seeded one changed
        // in place.
        assertEquals(2L, (intention()!!["id"] as Number).toLong())
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }

    @Test
    fun aReviewMarksOneIntentionDoneAndTheNextNotDoneAndTheBackendFollows() {
        // Keeps a reference to the first intention's map so its status can be checked after the
        // state entry is replaced.
        val first = intention()!!
        first["created"] = daysAgo(8)
        val main = openFromHome(R.string.home_task_review_an_intention)

        var review = binding<IntentionReviewProgressBinding>(AppSession.currentFragment(main)!!)
        // nothing chosen yet: the review cannot be sent
        assertFalse(review.submitButton.isEnabled)
        review.rbCompleted.performClick()
        assertTrue(review.submitButton.isEnabled)
        review.submitButton.performClick()
        AppSession.settle()
        assertEquals("completed", first["status"])
        var summary = binding<IntentionReviewSummaryBinding>(AppSession.currentFragment(main)!!)
        assertEquals(main.getString(R.string.completed_title), summary.title.text.toString())

        // a second intention has run its time by the next review
        BackendStandIn.current().state()["intention"] = mutableMapOf<String, Any?>(
            "id" to 2, "durationInDays" to 7, "intention" to "No smoking in the car", "created" to daysAgo(8), "status" to "active")
        // Confirming the summary returns to home, where the review task is tapped again for the
        // second intention.
        summary.confirmButton.performClick()
        AppSession.settle()
        tapHomeTask(main, R.string.home_task_review_an_intention)

        review = binding(AppSession.currentFragment(main)!!)
        // Here the title is quoted with no trailing space, unlike the set-intention summary's
        // subtitle.
        assertEquals("\"No smoking in the car\"", review.titleView.text.toString())
        review.rbNotCompleted.performClick()
        review.submitButton.performClick()
        AppSession.settle()
        assertEquals("notCompleted", intention()!!["status"])
        // The first intention's status is checked again to show that reviewing the second one left
        // it untouched.
        assertEquals("completed", first["status"])
        summary = binding(AppSession.currentFragment(main)!!)
        assertEquals(main.getString(R.string.did_nothing_title), summary.title.text.toString())
    }
}
