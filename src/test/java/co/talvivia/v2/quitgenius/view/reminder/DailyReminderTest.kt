package co.talvivia.v2.quitgenius.view.reminder

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ReminderSettingsBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J30: the daily and the breath-test reminder screens switch their reminder; the reminder reaches the server. */
@RunWith(AppTestRunner::class)
class DailyReminderTest {

    /** Signs in and opens the [screen] as the settings' reminder row (daily) or the breath test (breath test) does; taps its switch. */
    private fun <A : Activity> switchReminderOn(screen: Class<A>) {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get()
        AppSession.settle()
        // Draining the queue keeps screens opened at startup from mattering here.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // Intent(main, screen) carries no extras, so the screen starts from its defaults and
        // whatever it loads.
        val reminder = Robolectric.buildActivity(screen, Intent(main, screen)).setup().get()
        AppSession.settle()
        DataBindingUtil.getBinding<ReminderSettingsBinding>(reminder.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .enableRemindersSwitch.performClick()
        AppSession.settle()
    }

    @Test
    fun switchingTheDailyReminderSendsItsTimeToTheServer() {
        switchReminderOn(DailyReminderActivity::class.java)
        // the seeded reminder (20:00, on) is switched off at its own time
        val sent = (BackendStandIn.current().state()["user"] as Map<*, *>)["reminder"] as Map<*, *>
        assertEquals(false, sent["isEnabled"])
        assertEquals("20:00", sent["time"])
    }

    @Test
    fun switchingTheBreathTestReminderSendsItToTheServer() {
        switchReminderOn(BreathTestReminderActivity::class.java)
        val sent = BackendStandIn.current().state()["breathTestReminder"] as Map<*, *>
        assertEquals(true, sent["enabled"])
    }
}
