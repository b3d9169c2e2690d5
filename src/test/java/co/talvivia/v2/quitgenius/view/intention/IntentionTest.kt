package co.talvivia.v2.quitgenius.view.intention

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.LinkComponentViewModel
import recycler.BaseComponentAdapter
import app.databinding.IntentionReviewProgressBinding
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
    @Suppress("UNCHECKED_CAST")
    private fun intention() = BackendStandIn.current().state()["intention"] as MutableMap<String, Any?>?

    private fun <B : ViewDataBinding> binding(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** Signs in and taps the home task showing [task]; returns the main screen. */
    private fun openFromHome(task: Int): FragmentActivity {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        val home = AppSession.currentFragment(main)!!
        assertTrue(home is HomeFragment)
        // the task is further down the home list: scrolled to, then tapped
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val at = (list.adapter as BaseComponentAdapter).items.indexOfFirst { it is LinkComponentViewModel && it.title == main.getString(task) }
        assertTrue(at >= 0)
        list.scrollToPosition(at)
        AppSession.settle()
        Screen.tap(home.requireView(), main.getString(task))
        return main
    }

    @Test
    fun anIntentionSetFromHomeReachesTheBackend() {
        BackendStandIn.current().state().remove("intention")
        val main = openFromHome(R.string.home_task_set_an_intention)
        assertTrue(AppSession.currentFragment(main) is WhySetIntentionFragment)
        Screen.tap(AppSession.currentFragment(main)!!.requireView(), main.getString(R.string.next))

        val set = AppSession.currentFragment(main)!!
        assertTrue(set is SetIntentionFragment)
        binding<SetIntentionBinding>(set).intentionInput.setText("No smoking in the car")
        AppSession.settle()
        binding<SetIntentionBinding>(set).confirmButton.performClick()
        AppSession.settle()

        val summary = AppSession.currentFragment(main)!!
        assertTrue(summary is IntentionSummaryFragment)
        assertEquals("\"No smoking in the car\" ", binding<IntentionSummaryBinding>(summary).subtitleText.text.toString())
        binding<IntentionSummaryBinding>(summary).continueButton.performClick()
        AppSession.settle()
        assertEquals("No smoking in the car", intention()!!["intention"])
        assertEquals(7L, (intention()!!["durationInDays"] as Number).toLong())
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }

    @Test
    fun anIntentionWhoseTimeIsUpIsReviewedFromHome() {
        intention()!!["created"] = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - 8 * 86_400_000L))
        val main = openFromHome(R.string.home_task_review_an_intention)

        val progress = AppSession.currentFragment(main)!!
        assertTrue(progress is IntentionReviewProgressFragment)
        val review = binding<IntentionReviewProgressBinding>(progress)
        review.rbPartial.performClick()
        review.submitButton.performClick()
        AppSession.settle()
        assertEquals("partial", intention()!!["status"])
        assertTrue(AppSession.currentFragment(main) is IntentionReviewSummaryFragment)
    }
}
