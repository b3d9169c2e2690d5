package co.talvivia.v2.quitgenius.view.main

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.appointment.AppointmentDetailActivity
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J35: links of the app's scheme open their screens; an unknown one lands on home. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {
    /** Opens the link as the system does (the launcher activity takes the app's scheme) and returns the main screen. */
    private fun open(link: String): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        AppSession.settle()
        return AppSession.follow(splash)!!.get() as FragmentActivity
    }

    @Test
    fun anAppointmentLinkOpensItsDetailAndAnUnknownLinkLandsOnHome() {
        careUpdateDoneThisWeek()
        AppSession.signIn()
        val main = open("quitcoach://appointment/501/view")
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        println("STARTED $started " + AppSession.currentFragment(main))
        val detail = started.single { it.component?.className == AppointmentDetailActivity::class.java.name }
        assertEquals(501, detail.getIntExtra("appointmentId", -1))
        val other = open("quitcoach://no-such-screen")
        println("UNKNOWN " + AppSession.currentFragment(other))
        assertTrue(AppSession.currentFragment(other) is HomeFragment)
    }
}
