/*
 * Follows a user on the opioids program from the Compose home header to the upcoming appointments
 * list and one appointment's details. Each screen is reached through openStarted, which takes the
 * wanted intent out of those the previous screen started and builds that activity, so the steps
 * only work in this order. tapIcon searches every Compose root in the view tree for a node by
 * content description and fires the nearest clickable ancestor.
 */
package co.talvivia.v2.quitgenius.view.appointment

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.MainActivity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAppointmentsBinding
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J26: from home the signed-in user opens the upcoming appointments (the stand-in's two) and one of them to its details.
 *  The home header offers the appointments only to a user of a program other than nicotine, so the user is on the opioids program. */
@RunWith(AppTestRunner::class)
class AppointmentsTest {
    @Test
    fun theListShowsTheUpcomingAppointmentsAndOneOpensToItsDetails() {
        onOpioidsProgram()
        // An app left running by an earlier test may start screens too; open the main screen the sign-in started.
        val main = openStarted(AppSession.signIn(), MainActivity::class.java)
        // The icon's content description is the appointments title string, read from the app's
        // resources.
        tapIcon(main, main.getString(R.string.upcoming_appointments_title))
        val list = openStarted(main, AppointmentsActivity::class.java)
        // the stand-in's two upcoming appointments (its past one is not listed); the first, the earliest, is on screen
        assertEquals(2, DataBindingUtil.getBinding<ActivityAppointmentsBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView.adapter!!.itemCount)
        // The failure message prints every text on screen, to show what was there when the
        // expected line is missing.
        assertTrue(Screen.texts(list.window.decorView).toString(), "Appointment with: Sam Rivers" in Screen.texts(list.window.decorView))
        assertTrue(BackendStandIn.current().requests().contains("GET /telemedicine-appointments/users/me/upcoming-appointments"))
        // The details button's label is read from main's resources; the list screen uses the same
        // string resource.
        Screen.tap(list.window.decorView, main.getString(R.string.view_details))
        val detail = openStarted(list, AppointmentDetailActivity::class.java)
        val shown = Screen.texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.any { "Sam Rivers" in it })
    }

    @Suppress("UNCHECKED_CAST")
    private fun onOpioidsProgram() {
        // The program changes before sign-in because the home header shows appointments only
        // outside the nicotine program. Both quitting and the substance list are set.
        val user = BackendStandIn.current().state()["user"] as MutableMap<String, Any?>
        user["quitting"] = "opioids"
        user["substances"] = listOf(mutableMapOf("category" to "opioids"))
        // a care update done this week, so the app does not open the care update over home at the start
        (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
            .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
    }

    /** Opens the screen of class [screen] among those [from] started (the app also starts others, e.g. the main screen again). */
    private fun <T : Activity> openStarted(from: Activity, screen: Class<T>): T {
        // Each nextStartedActivity call removes one intent and returns null when none remain,
        // which ends the sequence. Screens started before the wanted one are dropped.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            ?: throw AssertionError("${screen.simpleName} not started")
        // setup runs create, start and resume. The settle lets the new screen load its data before
        // the caller inspects it.
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppSession.settle() }
    }

    /** Taps the Compose icon described by [description]. */
    private fun tapIcon(activity: Activity, description: String) {
        // Collects every Compose root under v depth first, because one window can hold more than
        // one Compose host.
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val nodes = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        // Icons have no text, so the match is on content description. The first match over all
        // roots wins.
        var node = nodes.firstOrNull { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
            ?: throw AssertionError("no \"$description\" on screen")
        // The described node is often an icon inside a clickable parent, so the search climbs
        // until a node has OnClick; !! fails if it reaches the root without one.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppSession.settle()
    }
}
