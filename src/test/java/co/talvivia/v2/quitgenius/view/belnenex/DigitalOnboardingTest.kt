package co.talvivia.v2.quitgenius.view.belnenex

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.settings.devoptions.DevOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J9: an alcohol user takes the acuity survey, sees the scored summary and books a first call on the scheduler page. */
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSurveyIsScoredAndTheFirstCallIsBookedOnTheSchedulerPage() {
        careUpdateDoneThisWeek()
        alcoholUser()
        AppSession.signedIn()
        val devOptions = Robolectric.buildActivity(DevOptionsActivity::class.java).setup().get()
        AppSession.settle()
        Screen.tapCompose(devOptions, "Digital Onboarding")
        val onboarding: Activity = AppSession.follow(devOptions)!!.get()
        Screen.tapCompose(onboarding, onboarding.getString(R.string.continueText))
        // two questions from the backend's configuration: 4 + 2 points
        Screen.tapCompose(onboarding, "4 or more")
        Screen.tapCompose(onboarding, onboarding.getString(R.string.next))
        Screen.tapCompose(onboarding, "3-4")
        Screen.tapCompose(onboarding, onboarding.getString(R.string.next))
        AppSession.settle()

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
    }
}
