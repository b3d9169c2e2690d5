package co.talvivia.v2.quitgenius.view.checkin.daily

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentCheckInBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** Job J11: the daily check-in push (action 16) opens the check-in, the answer is recorded and the confirmation shows. */
@RunWith(AppTestRunner::class)
class DailyCheckInTest {

    /** Signs in and follows the daily check-in push's deep link; returns the main screen. */
    private fun openDailyCheckIn(): FragmentActivity {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn()
        val activity = main.get() as FragmentActivity
        AppSession.settle()
        val link = activity.getString(R.string.deep_link_scheme) + "://" + activity.getString(R.string.deep_link_daily_checkin)
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).pause().resume()
        AppSession.settle()
        return activity
    }

    private fun binding(activity: FragmentActivity) =
        DataBindingUtil.getBinding<FragmentCheckInBinding>((AppSession.currentFragment(activity) as CheckInFragment).requireView())!!

    @Test
    fun aSmokeFreeAnswerIsRecordedAndConfirmed() {
        val activity = openDailyCheckIn()
        val binding = binding(activity)
        binding.firstCheckBox.performClick()
        binding.submitButton.performClick()
        AppSession.settle(40)
        assertTrue(AppSession.currentFragment(activity) is CheckInConfirmationFragment)
        val today = (BackendStandIn.current().state()["checkIns"] as List<*>).map { it as Map<*, *> }
            .single { it["checkInDate"] == LocalDate.now().toString() }
        assertEquals(true, today["abstained"])
    }

    @Test
    fun withNothingChosenTheCheckInCannotBeSent() {
        val binding = binding(openDailyCheckIn())
        assertFalse(binding.submitButton.isEnabled)
    }
}
