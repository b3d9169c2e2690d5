package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.CigarettesPerDayBinding
import app.databinding.CigarettesPerPackBinding
import app.databinding.HomeBinding
import app.databinding.PricePerPackBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import co.talvivia.v2.quitgenius.view.settings.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Job J7: the signed-in user sets the consumption baseline in the set-quit-date flow and edits it from Edit profile. */
@RunWith(AppTestRunner::class)
class BaselineTest {

    /**
     * The first child of the content frame is the inflated layout root, which is where data
     * binding attaches.
     */
    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * The !! fails the test when that root carries no binding.
     */
    private fun <B : ViewDataBinding> binding(activity: Activity): B = DataBindingUtil.findBinding(content(activity))!!

    @Suppress("UNCHECKED_CAST")
    private fun backendUser() = BackendStandIn.current().state()["user"] as MutableMap<String, Any?>

    /** The main screen on home, once the screens the start opened are passed. */
    private fun home(): FragmentActivity {
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        // Drains the started-activity queue so that later opened calls can only match screens
        // started after this point.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /** The [screen] that [from] started, created and shown (the app may start others meanwhile). */
    private fun <A : Activity> opened(from: Activity, screen: Class<A>): ActivityController<A> {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }
        // setup creates, starts and resumes the screen, and settle then lets its loading finish
        // before callers read it.
        return Robolectric.buildActivity(screen, intent).setup().also { AppSession.settle() }
    }

    /** Edit profile, opened from the profile that home's profile button shows. */
    private fun editProfile(): ActivityController<EditProfileActivity> {
        val main = home()
        // The profile is shown inside main as a fragment, so the Edit profile entry is tapped on
        // main's Compose content.
        DataBindingUtil.getBinding<HomeBinding>(AppSession.currentFragment(main)!!.requireView())!!.profileButton.performClick()
        AppSession.settle()
        Screen.tapCompose(main, main.getString(R.string.settingsEditProfile))
        return opened(main, EditProfileActivity::class.java)
    }

    /** Taps the Edit profile row showing [value] and returns the [screen] it opens. */
    private fun <A : Activity> row(profile: Activity, value: String, screen: Class<A>): A {
        // The row is picked by its displayed text, so [value] must be unique on the screen; for
        // example, 15 is the seeded daily count.
        Screen.tap(content(profile), value)
        return opened(profile, screen).get()
    }

    @Test
    fun valuesEditedFromEditProfileReachTheBackendAndStayThroughTheNextEdit() {
        val profile = editProfile()
        assertTrue("alex@example.com" in Screen.texts(content(profile.get())))
        val perDay = row(profile.get(), "15", CigarettesPerDayActivity::class.java)
        val day = binding<CigarettesPerDayBinding>(perDay)
        val appState = day.viewModel!!.appState
        // Seeded baseline: 15 a day at 12.00 for a pack of 20 gives 15 / 20 × 12 = 9.00 a day.
        assertEquals(9.0f, appState.moneySpentDaily!!.getSpentPerDay(), 0.01f)
        day.smokingInVestmentInput.setText("30")
        day.nextButton.performClick()
        // The daily spend the money-saved figures are computed from: 30 a day at 12.00 for 20.
        assertEquals(18.0f, appState.moneySpentDaily!!.getSpentPerDay(), 0.01f)
        AppSession.settle(10)
        assertTrue(perDay.isFinishing)

        // Pausing and resuming Edit profile makes it show the new count, which the next assertion
        // reads.
        profile.pause().resume()
        AppSession.settle(10)
        assertTrue("30" in Screen.texts(content(profile.get())))
        val price = binding<PricePerPackBinding>(row(profile.get(), "12.0", PricePerPackActivity::class.java))
        price.priceEditText.setText("16")
        price.continueButton.performClick()
        AppSession.settle(80)
        assertEquals(16.0, (backendUser()["pricePerPack"] as Number).toDouble(), 0.01)
        // The daily count from the earlier edit is still 30, so saving the price did not overwrite
        // it.
        assertEquals(30, (backendUser()["cigarettesPerDay"] as Number).toInt())
    }

    @Test
    fun aZeroCountIsRefused() {
        val perDay = row(editProfile().get(), "15", CigarettesPerDayActivity::class.java)
        val day = binding<CigarettesPerDayBinding>(perDay)
        day.smokingInVestmentInput.setText("0")
        AppSession.settle(5)
        // With zero typed, Next is disabled; the click below must then neither close the screen
        // nor change the seeded 15.
        assertFalse(day.nextButton.isEnabled)
        day.nextButton.performClick()
        AppSession.settle(5)
        assertFalse(perDay.isFinishing)
        assertEquals(15, day.viewModel!!.appState.moneySpentDaily!!.cigarettesPerDay)
    }

    @Test
    fun eachStepOfTheSetQuitDateFlowKeepsTheValuesOfTheStepsBefore() {
        // Without a quit date, home offers the set-quit-date start, which is reached by Start and
        // two Next taps.
        backendUser().remove("quitDate")
        val main = home()
        Screen.tap(content(main), main.getString(R.string.start))
        Screen.tap(content(main), main.getString(R.string.next))
        Screen.tap(content(main), main.getString(R.string.next))
        // Each later step is opened from the screen before it, because that is the screen that
        // starts it.
        val perDay = opened(main, CigarettesPerDayActivity::class.java).get()
        binding<CigarettesPerDayBinding>(perDay).apply { smokingInVestmentInput.setText("22"); nextButton.performClick() }
        AppSession.settle(20)
        val price = opened(perDay, PricePerPackActivity::class.java).get()
        binding<PricePerPackBinding>(price).apply { priceEditText.setText("13.50"); continueButton.performClick() }
        AppSession.settle(20)
        val perPack = opened(price, CigarettesPerPackActivity::class.java).get()
        binding<CigarettesPerPackBinding>(perPack).apply { countInput.setText("25"); nextButton.performClick() }
        AppSession.settle(80)
        assertEquals(22, (backendUser()["cigarettesPerDay"] as Number).toInt())
        assertEquals(13.5, (backendUser()["pricePerPack"] as Number).toDouble(), 0.01)
        // no per-pack count is sent
        assertEquals(20, (backendUser()["cigarettesPerPack"] as Number).toInt())
    }
}
