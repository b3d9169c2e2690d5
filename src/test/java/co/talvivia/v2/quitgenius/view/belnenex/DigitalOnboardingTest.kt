package co.talvivia.v2.quitgenius.view.belnenex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.PreferencesProto
import androidx.fragment.app.FragmentActivity
import androidx.datastore.preferences.preferencesDataStoreFile
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Job J9: an alcohol user, offered the digital onboarding on the home screen, takes the acuity survey, sees the scored summary and books a first call on the scheduler page. */
@RunWith(AppTestRunner::class)
class DigitalOnboardingTest {
    @Suppress("UNCHECKED_CAST")
    private fun careUpdateDoneThisWeek() {
        (BackendStandIn.current().state()["careUpdates"] as MutableList<Any>)
            .add(mutableMapOf("id" to 1, "mood" to "good", "created" to java.time.Instant.now().toString()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun alcoholUser() {
        val user = BackendStandIn.current().state()["user"] as MutableMap<String, Any>
        user["quitting"] = "alcohol"
        user["substances"] = mutableListOf(mutableMapOf("category" to "alcohol"))
    }

    /** What the WebView asks its client when the page follows a link to [url]. */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** With the feature switched on in the remote config, signs the alcohol user in, opens the onboarding from its home card and answers its questions. */
    @Suppress("UNCHECKED_CAST")
    private fun answerSurvey(vararg answers: String): ActivityController<out Activity> {
        (BackendStandIn.current().state()["remoteConfig"] as MutableMap<String, Any>)["digital_onboarding_alcohol_enabled"] = "true"
        careUpdateDoneThisWeek()
        alcoholUser()
        val main = AppSession.signedIn().get() as FragmentActivity
        val home = AppSession.currentFragment(main)!!.requireView()
        assertTrue(main.getString(R.string.digital_onboarding_entry_point_card) in Screen.texts(home))
        Screen.tap(home, main.getString(R.string.start))
        // the main screen may have started other screens on the way
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BelneNexActivity::class.java.name }
        val controller = Robolectric.buildActivity(BelneNexActivity::class.java, intent).setup()
        AppSession.settle()
        val onboarding = controller.get()
        Screen.tapCompose(onboarding, onboarding.getString(R.string.continueText))
        for (answer in answers) {
            Screen.tapCompose(onboarding, answer)
            Screen.tapCompose(onboarding, onboarding.getString(R.string.next))
        }
        AppSession.settle()
        return controller
    }

    /** Taps [text] without running the looper until idle (a spinner turns for as long as it is shown). */
    private fun tapOnly(activity: Activity, text: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        var node = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSurveyIsScoredAndTheFirstCallIsBookedOnTheSchedulerPage() {
        // two questions from the backend's configuration: 4 + 2 points
        val onboarding = answerSurvey("4 or more", "3-4").get()

        val backend = BackendStandIn.current()
        val result = (backend.state()["belneNex"] as Map<String, Any>)["result"] as Map<String, Any>
        assertEquals("moderate", result["acuityLevel"])
        assertEquals(listOf("q1o3", "q2o2"), (result["answers"] as List<Map<String, Any>>).map { it["optionId"] })
        assertTrue(onboarding.getString(R.string.digital_onboarding_moderate_acuity_title) in Screen.composeTexts(onboarding))

        Screen.tapCompose(onboarding, onboarding.getString(R.string.continueText))
        Screen.tapCompose(onboarding, onboarding.getString(R.string.appointment_schedule))
        AppSession.settle(60)
        val page = Screen.find(onboarding.window.decorView) { it is WebView } as WebView
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.baseUrl() + "/scheduler/moderate?") && "email=alex%40example.com" in url)

        // the page's Book link leads to the confirmation page: the booking is done and the onboarding closes
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, linkTo(backend.baseUrl() + "/scheduler/nylas-confirmation")))
        AppSession.settle()
        assertTrue(onboarding.isFinishing)
        // the booking's time is in the app's preferences store
        val stored = onboarding.preferencesDataStoreFile("user_preferences").inputStream()
            .use { PreferencesProto.PreferenceMap.parseFrom(it) }.preferencesMap["appointmentBookingConfirmationTimestamp"]!!.long
        assertTrue(stored in System.currentTimeMillis() - 60_000..System.currentTimeMillis())
    }

    @Test
    fun aModerateScoreExplainsTheCallWithTheCounselorsFaq() {
        val onboarding = answerSurvey("4 or more", "3-4").get()
        Screen.tapCompose(onboarding, onboarding.getString(R.string.continueText))
        val shown = Screen.composeTexts(onboarding)
        assertTrue(shown.toString(), onboarding.getString(R.string.appointment_counselor_description) in shown)
        assertFalse(shown.toString(), onboarding.getString(R.string.appointment_coach_faq_answer1_header) in shown)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSurveyScoringNoneWithNoPointsDisablesTheAccountAndSignsOut() {
        val controller = answerSurvey("None", "1-2")
        val onboarding = controller.get()
        assertTrue(onboarding.getString(R.string.digital_onboarding_none_acuity_title) in Screen.composeTexts(onboarding))
        tapOnly(onboarding, onboarding.getString(R.string.settingsLogoutButton))
        // the button spins while the account is disabled and signed out: run the main looper task by task until the start
        var start: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (start == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.runMainLooperOneTask()
            Thread.sleep(5)
            start = generateSequence { shadowOf(onboarding).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name }
        }
        val backend = BackendStandIn.current()
        assertEquals(true, (backend.state()["user"] as Map<String, Any>)["disabled"])
        // the app starts over at its splash (clearing the task, so the onboarding closes), which shows the sign-in again
        controller.pause().stop().destroy()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, start!!).setup().get()
        AppSession.settle()
        assertTrue(AppSession.currentFragment(splash) is LoginFragment)
    }
}
