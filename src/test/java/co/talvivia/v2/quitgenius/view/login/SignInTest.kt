/*
 * Runs sign-in through AppSession.signIn, which returns the splash screen, and judges the outcome
 * from that activity. A started MainActivity means success. A refusal means nothing started, the
 * latest dialog shows the expected error and, for a wrong password, the login fragment is still
 * current. Messages are compared with string resources, so changing the wording does not break the
 * tests.
 */
package co.talvivia.v2.quitgenius.view.login

import android.widget.TextView
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job J2: from the app's start a signed-out user signs in with e-mail and password and reaches the main screen. */
@RunWith(AppTestRunner::class)
class SignInTest {
    @Test
    fun theSeededUserSignsInAndReachesTheMainScreen() {
        val splash = AppSession.signIn()
        // The safe calls make a missing start fail as a mismatch with null rather than a crash.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheCredentialsErrorAndStaysOnTheLoginScreen() {
        val splash = AppSession.signIn(password = "not-the-password")
        // Nothing started means the failed credentials kept the app on the login screen.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(AppSession.currentFragment(splash) is LoginFragment)
        // The error is read from the platform message view of the most recent dialog.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(splash.getString(R.string.authenticationCredentialsError), message.text.toString())
    }

    @Test
    fun aMalformedEmailOrShortPasswordIsRefusedBeforeSignInIsTried() {
        // Each case breaks one field and keeps the other valid, so the dialog must name that
        // field's error.
        for ((email, password, error) in listOf(
            Triple("alex.example.com", AppSession.PASSWORD, R.string.authenticationEmailError),
            Triple(AppSession.EMAIL, "short", R.string.authenticationPasswordError),
        )) {
            val splash = AppSession.signIn(email, password)
            // No started screen shows that validation stopped the attempt before any sign-in.
            assertNull(shadowOf(splash).nextStartedActivity)
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
            assertEquals(splash.getString(error), message.text.toString())
        }
    }
}
