/*
 * Launches SplashActivity for a signed-out user and settles the looper. It then checks that the
 * shown fragment is LoginFragment with its sign-in button visible. It also checks that the app
 * first looked up its API address from BackendStandIn.
 */
package co.talvivia.v2.quitgenius.view

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding.LoginBinding2
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The start (as the README's start command runs it): the launcher leads a signed-out user to the sign-in screen. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun theSplashLeadsASignedOutUserToTheSignInScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppSession.settle()
        // currentFragment gives the fragment on screen after the splash has routed. The assertion
        // fails if that is anything but the sign-in fragment.
        val login = AppSession.currentFragment(splash)
        assertTrue(login is LoginFragment)
        // The non-null assertions fail the test if there is no fragment or no binding on its view.
        val binding = DataBindingUtil.getBinding<LoginBinding2>(login!!.requireView())!!
        assertEquals(View.VISIBLE, binding.loginButton.visibility)
        // the API's address came from the service directory of the backend stand-in
        assertTrue(BackendStandIn.current().requests().contains("GET /clients/YOUR_CLIENT_ID"))
    }
}
