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

    /** The app state once the signed-in user's stored baseline has reached it. */
    private fun loaded(day: CigarettesPerDayBinding) = day.viewModel!!.appState.also { state ->
        repeat(300) { if (state.moneySpentDaily == null) AppSession.settle(1) }
    }

    private fun backendUser() = BackendStandIn.current().state()["user"] as Map<*, *>

    @Test
    fun cigarettesAndPriceChangeTheSavingsAndReachTheBackend() {
        val main = AppSession.signedIn().get()
        val (perDay, day) = open<CigarettesPerDayBinding>(main, CigarettesPerDayActivity::class.java)
        val appState = loaded(day)
        assertEquals(9.0f, appState.moneySpentDaily!!.getSpentPerDay(), 0.01f)
        day.smokingInVestmentInput.setText("30")
        day.nextButton.performClick()
        // The daily spend the money-saved figures are computed from: 30 a day at 12.00 for 20.
        assertEquals(18.0f, appState.moneySpentDaily!!.getSpentPerDay(), 0.01f)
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
        val appState = loaded(day)
        day.smokingInVestmentInput.setText("0")
        AppSession.settle(5)
        assertFalse(day.nextButton.isEnabled)
        day.nextButton.performClick()
        AppSession.settle(5)
        assertFalse(perDay.isFinishing)
        assertEquals(15, appState.moneySpentDaily!!.cigarettesPerDay)
    }
}
