package co.talvivia.v2.quitgenius.view.checkin.daily

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** Job J12: the check-in calendar opened from home shows the days of the user's check-in history. */
@RunWith(AppTestRunner::class)
class CheckInCalendarTest {

    @Test
    fun theCalendarShowsTheTwoCheckedInDays() {
        careUpdateDoneThisWeek()
        val activity = AppSession.signedIn().get() as FragmentActivity
        AppSession.settle()
        // As the home screen's check-in card does (HomeAction.CheckIn).
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(R.id.navigate_to_check_in, bundleOf("date" to Date().time, "startedFrom" to "HomeHistoric"))
        AppSession.settle()
        val calendar = AppSession.currentFragment(activity) as CheckInCalendarFragment
        val checkedIn = calendar.viewModel.calendarDays.value!!.flatMap { it.checkIns.toList() }.filter { it != null && it >= 0.0 }
        assertEquals(listOf(0.0, 0.0), checkedIn)
    }
}
