package co.talvivia.v2.quitgenius.view.login

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J4: from the login screen a new user goes to sign-up, a web page at the signUpUrl setting that the backend serves. */
@RunWith(AppTestRunner::class)
class SignUpTest {
    @Test
    fun createAccountOpensTheSignUpPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppSession.settle()
        // The button is reached through the fragment's data binding. The !! fails the test if
        // there is no current fragment or binding.
        DataBindingUtil.getBinding<LoginBinding2>(AppSession.currentFragment(splash)!!.requireView())!!.createAccountButton.performClick()
        AppSession.settle()
        val signUp = AppSession.follow(splash)!!.get()
        assertTrue(signUp is SignUpActivity)
        val web = signUp.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is the address last passed to the WebView's loadUrl.
        val page = shadowOf(web).lastLoadedUrl
        assertEquals(signUp.getString(R.string.signUpUrl), page)
        // the backend stand-in serves the page
        assertTrue(java.net.URL(page).readText().startsWith("<h1>Create your account</h1>"))
    }
}
