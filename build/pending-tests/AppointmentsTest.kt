package co.talvivia.v2.quitgenius.view.appointment

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J26: from home the signed-in user opens the upcoming appointments (the stand-in's two) and one of them to its details. */
@RunWith(AppTestRunner::class)
class AppointmentsTest {
    @Test
    fun theListShowsTheUpcomingAppointmentsAndOneOpensToItsDetails() {
        val main = AppSession.signedIn().get() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        AppSession.settle()
        tapIcon(main, main.getString(R.string.upcoming_appointments_title))
        val list = AppSession.follow(main)!!.get()
        assertTrue(list is AppointmentsActivity)
        val rows = Screen.texts(list.window.decorView).filter { it.startsWith("Appointment with") }
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(BackendStandIn.current().requests().contains("GET /telemedicine-appointments/users/me/upcoming-appointments"))
        Screen.tap(list.window.decorView, main.getString(R.string.view_details))
        val detail = AppSession.follow(list)!!.get()
        assertTrue(detail is AppointmentDetailActivity)
        val shown = Screen.texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.any { "Sam Rivers" in it })
    }

    /** Taps the Compose icon described by [description]. */
    private fun tapIcon(activity: Activity, description: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        var node = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppSession.settle()
    }
}
