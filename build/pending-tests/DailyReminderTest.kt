package co.talvivia.v2.quitgenius.view.reminder

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ReminderSettingsBinding
import app.databinding.SettingsBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J30: from the settings the user opens the daily reminder and switches it; the reminder reaches the server. */
@RunWith(AppTestRunner::class)
class DailyReminderTest {

    @Test
    fun switchingTheDailyReminderSendsItsTimeToTheServer() {
        val activity = AppSession.signedIn().get() as FragmentActivity
        AppSession.settle()
        // As the home screen's profile button does (HomeAction.Profile).
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.navigate(R.id.navigate_to_profile)
        AppSession.settle()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        DataBindingUtil.getBinding<SettingsBinding>(AppSession.currentFragment(activity)!!.requireView())!!.secondRow.root.performClick()
        AppSession.settle()
        val reminder = AppSession.follow(activity)!!.get() as DailyReminderActivity
        val binding = DataBindingUtil.getBinding<ReminderSettingsBinding>(reminder.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.enableRemindersSwitch.performClick()
        AppSession.settle()
        @Suppress("UNCHECKED_CAST")
        val sent = (BackendStandIn.current().state()["user"] as Map<String, Any>)["reminder"] as Map<*, *>
        assertEquals(false, sent["isEnabled"])
        assertEquals("20:00", sent["time"])
    }
}
