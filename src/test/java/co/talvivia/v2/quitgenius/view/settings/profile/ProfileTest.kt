package co.talvivia.v2.quitgenius.view.settings.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import app.databinding.EditNameBinding
import app.databinding.ReminderSettingsBinding
import app.databinding.HomeBinding
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import co.talvivia.v2.quitgenius.view.settings.EditNameActivity
import co.talvivia.v2.quitgenius.view.settings.EditProfileActivity
import org.junit.Assert.assertFalse
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric

/** Jobs J32, J5: from the home screen the user opens the profile, changes the name, switches the daily reminder, sends feedback, opens the FAQ, chooses a program and signs out. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    /**
     * The empty rule attaches to whatever Compose content the Robolectric-built activities show.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun signingOutClearsTheSessionAndTheUserCanSignInAgain() {
        val main = openProfile()
        compose.onNodeWithText(main.getString(R.string.settingsLogoutButton)).performClick()
        compose.onNodeWithText(main.getString(R.string.buttonYes)).performClick()
        // Signing out needs more background work than a single settle, and Compose must recompose
        // afterwards.
        AppSession.settle(60)
        compose.waitForIdle()
        // Signing out starts the splash screen again.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name })
        // The identity provider's token cache preferences are emptied, so no session is left
        // behind.
        assertTrue(main.getSharedPreferences("CognitoIdentityProviderCache", 0).all.isEmpty())
        // A fresh sign-in reaches main again.
        val again = AppSession.signIn()
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun switchingTheReminderOnOpensItsSetupScreenWhichSavesIt() {
        // With the seeded reminder off, tapping the row switches it on and opens the setup screen.
        @Suppress("UNCHECKED_CAST")
        ((BackendStandIn.current().state()["user"] as MutableMap<String, Any?>)["reminder"] as MutableMap<String, Any?>)["isEnabled"] = false
        val main = openProfile()
        // count() drains the queue so that the search below only sees screens this tap starts.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // the row lies below the fold of the profile's scrolling list, as on a small phone
        compose.onAllNodesWithText(main.getString(R.string.settingsDailyReminder)).onFirst().performScrollTo().performClick()
        AppSession.settle(30)
        compose.waitForIdle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == DailyReminderActivity::class.java.name }
        val setup = Robolectric.buildActivity(DailyReminderActivity::class.java, intent).setup().get()
        AppSession.settle()
        // One click on the setup screen's switch saves the reminder as enabled.
        DataBindingUtil.getBinding<ReminderSettingsBinding>(content(setup))!!.enableRemindersSwitch.performClick()
        AppSession.settle()
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, ((BackendStandIn.current().state()["user"] as Map<String, Any?>)["reminder"] as Map<String, Any?>)["isEnabled"])
    }

    @Test
    fun theFeedbackEmailsSubjectNamesTheUserAndTheVersion() {
        val main = openProfile()
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        compose.onAllNodesWithText(main.getString(R.string.settingsFeedbackButton)).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        val chooser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The subject combines the seeded user's id and the app version.
        assertEquals("Email feedback title: user-0001 1.0", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun anEmptyNameIsRefusedAndANewNameIsSavedAndShownInTheProfile() {
        val (profile, edit) = openNameEditor()
        val form = DataBindingUtil.getBinding<EditNameBinding>(content(edit.get()))!!
        // An empty name is not saved, and the editor stays open.
        form.nameEditText.setText("")
        form.saveButton.performClick()
        AppSession.settle()
        assertEquals("Alex Walker", storedName())
        assertFalse(edit.get().isFinishing)
        form.nameEditText.setText("Sam Walker")
        form.saveButton.performClick()
        AppSession.settle()
        assertEquals("Sam Walker", storedName())
        assertTrue(edit.get().isFinishing)
        // Pausing and resuming Edit profile makes it show the saved name.
        profile.pause().resume()
        AppSession.settle()
        assertTrue(Screen.texts(content(profile.get())).contains("Sam Walker"))
    }

    @Test
    fun theFaqRowOpensTheServedFaqPage() {
        val main = openProfile()
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        compose.onNodeWithText(main.getString(R.string.onboard_subscription_info_faq)).performScrollTo().performClick()
        compose.waitForIdle()
        // The FAQ row starts an intent whose data is the support link.
        val page = shadowOf(main).nextStartedActivity.data.toString()
        assertEquals(main.getString(R.string.settingsSupportLink), page)
        // This reads the page over the link itself, so the page must be served while the test
        // runs.
        assertTrue(java.net.URL(page).readText().startsWith("<h1>Questions and answers</h1>"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theRemoteConfigSwitchesOnTheProgramChoice() {
        (BackendStandIn.current().state()["remoteConfig"] as MutableMap<String, Any>)["polyaddiction_enabled"] = "true"
        (BackendStandIn.current().state()["user"] as MutableMap<String, Any>)["substances"] =
            mutableListOf(mutableMapOf("category" to "cigarettes"), mutableMapOf("category" to "alcohol"))
        // With the flag set to the string true and two substances seeded, the profile lists both
        // programs.
        openProfile()
        compose.onNodeWithText("Cigarettes").assertExists()
        compose.onNodeWithText("Alcohol").assertExists()
    }

    private fun openNameEditor(): Pair<org.robolectric.android.controller.ActivityController<out Activity>, org.robolectric.android.controller.ActivityController<out Activity>> {
        val main = openProfile()
        compose.onNodeWithText(main.getString(R.string.settingsEditProfile)).performClick()
        compose.waitForIdle()
        // The result of follow is checked by type, so a wrong next screen fails here rather than
        // later.
        val profile = AppSession.follow(main)!!
        assertTrue(profile.get() is EditProfileActivity)
        // The name row is tapped by its displayed text, which is the seeded full name.
        Screen.tap(content(profile.get()), "Alex Walker")
        val edit = AppSession.follow(profile.get())!!
        assertTrue(edit.get() is EditNameActivity)
        return profile to edit
    }

    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Suppress("UNCHECKED_CAST")
    private fun storedName() = (BackendStandIn.current().state()["user"] as Map<String, Any?>)["name"]

    /** A care update done this week, so the app does not open the care update over home at the start. */
    @Suppress("UNCHECKED_CAST")
    private fun careUpdateDoneThisWeek() {
        (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
            .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
    }

    private fun openProfile(): FragmentActivity {
        // Seeded before sign-in, so the care update is already in place when the app starts.
        careUpdateDoneThisWeek()
        val splash = AppSession.signIn()
        // An app left running by an earlier test may start screens too; open the main screen the sign-in started.
        val intent = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppSession.settle()
        // the profile button of the home screen
        val home = AppSession.currentFragment(main).let { it as? HomeFragment ?: throw AssertionError("home not shown: $it") }
        DataBindingUtil.getBinding<HomeBinding>(home.requireView())!!.profileButton.performClick()
        AppSession.settle()
        // The profile button swaps main's current fragment to the profile.
        assertTrue(AppSession.currentFragment(main) is ProfileFragment)
        return main
    }
}
