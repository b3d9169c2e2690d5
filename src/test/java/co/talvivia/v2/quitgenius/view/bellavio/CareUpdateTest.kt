/*
 * Runs the care update sheet that is offered over home, from mood through accomplishments and
 * opportunities to the success screen, and checks what was posted. It also checks that a user who
 * already did one this week is not offered it. Both tests seed BackendStandIn before
 * AppSession.signedIn, because the main screen asks about eligibility as it starts. Fragments are
 * reached through the single NavHostFragment and AppSession.currentFragment, and form fields are
 * filled through their data bindings.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BellaVioBinding
import app.databinding.SubmitAccomplishBinding
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Job J24: the care update the app offers over home runs from the mood to the success screen and reaches the backend. */
@RunWith(AppTestRunner::class)
class CareUpdateTest {

    /**
     * The caller names the binding type; !! fails when the view has no binding.
     */
    private fun <B : ViewDataBinding> binding(view: View): B = DataBindingUtil.getBinding(view)!!

    @Test
    fun moodAccomplishmentsAndOpportunitiesReachTheBackend() {
        // The seeded intention made 10 days ago has run out, so no intention review comes after the mood.
        @Suppress("UNCHECKED_CAST")
        (BackendStandIn.current().state()["intention"] as MutableMap<String, Any>)["created"] =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now().minus(10, ChronoUnit.DAYS))
        // The intention's date was written before sign-in, formatted as UTC with milliseconds and
        // a Z suffix, so the app reads it as ten days old from the start.
        val main = AppSession.signedIn().get() as FragmentActivity
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        // For an eligible user the sheet sits in the nav host's child fragment manager; single
        // fails if it is missing or shown twice.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<BellaVioDialogFragment>().single()
        Screen.tap(sheet.requireView(), "Good")
        Screen.tap(sheet.requireView(), "Continue text")

        val accomplish = AppSession.currentFragment(main) as BellaVioAccomplishFragment
        binding<SubmitAccomplishBinding>(accomplish.requireView()).apply {
            inputText.setText("Walked instead of smoking")
            primaryButton.performClick()
        }
        // The settle lets navigation move on to the opportunities fragment before it is looked up.
        AppSession.settle()

        val opportunities = AppSession.currentFragment(main) as BellaVioOpportunitiesFragment
        binding<BellaVioBinding>(opportunities.requireView()).apply {
            input.setText("Plan for evenings")
            bodyButton.performClick()
        }
        // A longer settle covers the post to the backend and the move to the success screen.
        AppSession.settle(60)

        assertTrue(AppSession.currentFragment(main) is BellaVioSuccessFragment)
        assertTrue("Care update done title" in Screen.composeTexts(main))
        // single shows exactly one care update was posted, since this test seeds none.
        val sent = (BackendStandIn.current().state()["careUpdates"] as List<*>).single() as Map<*, *>
        assertEquals("Good", sent["mood"])
        assertEquals("Walked instead of smoking", sent["whatHaveYouAccomplished"])
        assertEquals("Plan for evenings", sent["opportunitiesForGrowth"])

        // Tapping the Compose done button must take the user back to home.
        Screen.tapCompose(main, "Care done")
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
    }

    @Test
    fun aUserTheBackendFindsIneligibleIsNotOfferedTheCareUpdate() {
        // a care update done this week makes the user ineligible
        careUpdateDoneThisWeek()
        val main = AppSession.signedIn().get() as FragmentActivity
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        // Shows the app asked about eligibility, so the missing sheet comes from the backend's
        // answer.
        assertTrue(BackendStandIn.current().requests().any { it.endsWith("care-updates/users/me/eligible") })
        assertTrue(host.childFragmentManager.fragments.none { it is BellaVioDialogFragment })
        assertTrue(AppSession.currentFragment(main) is HomeFragment)
        // nothing was posted
        assertEquals(1, (BackendStandIn.current().state()["careUpdates"] as List<*>).size)
    }
}
