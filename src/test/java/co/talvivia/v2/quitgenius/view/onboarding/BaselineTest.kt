package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import app.databinding.CigarettesPerDayBinding
import app.databinding.PricePerPackBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J7: the signed-in user edits the consumption baseline (opened as the profile's edit screen opens it). */
@RunWith(AppTestRunner::class)
class BaselineTest {

    /** Opens [screen] as an edit outside the quit date flow, as EditProfileActivity does; returns it and its binding. */
    private fun <B : ViewDataBinding> open(main: Activity, screen: Class<out Activity>): Pair<Activity, B> {
        while (shadowOf(main).nextStartedActivity != null) Unit
        val activity = Robolectric.buildActivity(screen, Intent(main, screen).putExtra("isQuitDateFlow", false)).setup().get()
        AppSession.settle()
        return activity to DataBindingUtil.findBinding<B>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /** The 90-day savings the commitment screen shows (the main screen opens it as MainActivity does). */
    private fun savings(main: Activity): String {
        val screen = Robolectric.buildActivity(OurCommitmentActivity::class.java, Intent(main, OurCommitmentActivity::class.java)).setup().get()
        AppSession.settle(5)
        return screen.viewModel.savings.get()!!
    }

    private fun backendUser() = BackendStandIn.current().state()["user"] as Map<*, *>

    @Test
    fun cigarettesAndPriceChangeTheSavingsAndReachTheBackend() {
        val main = AppSession.signedIn().get()
        val (perDay, day) = open<CigarettesPerDayBinding>(main, CigarettesPerDayActivity::class.java)
        val appState = day.viewModel!!.appState
        assertTrue(savings(main).contains("810"))
        day.smokingInVestmentInput.setText("30")
        day.nextButton.performClick()
        assertEquals(30, appState.moneySpentDaily!!.cigarettesPerDay)
        assertTrue(savings(main).contains("1,620"))
        AppSession.settle(80)
        assertTrue(perDay.isFinishing)
        assertEquals(30, (backendUser()["cigarettesPerDay"] as Number).toInt())

        val (_, price) = open<PricePerPackBinding>(main, PricePerPackActivity::class.java)
        price.priceEditText.setText("16")
        price.continueButton.performClick()
        AppSession.settle(80)
        assertEquals(16.0, (backendUser()["pricePerPack"] as Number).toDouble(), 0.01)
    }

    @Test
    fun aZeroCountIsRefused() {
        val (perDay, day) = open<CigarettesPerDayBinding>(AppSession.signedIn().get(), CigarettesPerDayActivity::class.java)
        day.smokingInVestmentInput.setText("0")
        AppSession.settle(5)
        assertFalse(day.nextButton.isEnabled)
        day.nextButton.performClick()
        AppSession.settle(5)
        assertFalse(perDay.isFinishing)
        assertEquals(15, day.viewModel!!.appState.moneySpentDaily!!.cigarettesPerDay)
    }
}
