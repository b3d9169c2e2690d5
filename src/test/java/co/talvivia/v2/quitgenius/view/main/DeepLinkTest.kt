/*
 * Feeds quitcoach links to the splash screen as ACTION_VIEW intents and follows each one to the
 * MainActivity that carries the link as its data. open builds that main screen and settles it. The
 * test then checks either a screen it started or its current fragment. Sign-in happens once, after
 * the care update is marked done, so every later open runs in a signed-in app. An appointment link
 * must start AppointmentDetailActivity with its id, the chat link keeps the chat tab, and unknown
 * or incomplete links leave home showing.
 */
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

/** Job J34: links of the app's scheme open their screens; an unknown one lands on home. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {
    /** Opens the link as the system does (the launcher activity takes the app's scheme); returns the main screen it hands the link to. */
    private fun open(link: String): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        AppSession.settle()
        // the started list also holds the sign-in's screens; the main screen that carries the link is the one to open
        val main = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name && it.data == Uri.parse(link) }
        // The intent chosen above must match both the class and the link as data, so a main screen
        // started by sign-in without the link is skipped.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { AppSession.settle() }
    }

    @Test
    fun appointmentAndChatLinksOpenTheirScreensAndAnUnknownLinkLandsOnHome() {
        careUpdateDoneThisWeek()
        AppSession.signIn()
        val main = open("quitcoach://appointment/501/view")
        // single fails if the detail screen was started zero times or more than once.
        val detail = generateSequence { shadowOf(main).nextStartedActivity }
            .single { it.component?.className == AppointmentDetailActivity::class.java.name }
        // The 501 from the link's path must arrive as the int extra. The default of -1 marks it
        // missing.
        assertEquals(501, detail.getIntExtra("appointmentId", -1))
        // a tab link stays on its tab once the main screen has set up its tabs
        assertEquals("ChatFragment", AppSession.currentFragment(open("quitcoach://chat"))!!.javaClass.simpleName)
        val other = open("quitcoach://no-such-screen")
        assertTrue(AppSession.currentFragment(other) is HomeFragment)
        // an appointment link without its id and action opens nothing and leaves the app on home
        assertTrue(AppSession.currentFragment(open("quitcoach://appointment")) is HomeFragment)
    }
}
