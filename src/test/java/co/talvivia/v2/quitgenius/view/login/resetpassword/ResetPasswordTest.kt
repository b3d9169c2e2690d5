package co.talvivia.v2.quitgenius.view.login.resetpassword

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.LoginBinding2
import app.databinding.ResetPasswordBinding
import app.databinding.ResetPasswordCompleteBindingBase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.launch.Screen
import co.talvivia.v2.quitgenius.stubs.backend.CognitoStandIn
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job J3: from the login screen a user resets a forgotten password with the code sent, then signs in with the new one. */
@RunWith(AppTestRunner::class)
class ResetPasswordTest {
    private val seededCode = "246810"

    @Test
    fun theRightCodeSetsTheNewPasswordAndSignsIn() {
        val splash = openCodeScreen()
        enterCode(splash, seededCode, "New-Pass-2025")
        assertEquals("New-Pass-2025", CognitoStandIn.current().password())
        // An app left running by an earlier test may start screens too; the main screen must be among them.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), MainActivity::class.java.name in started)
    }

    @Test
    fun aWrongCodeShowsTheCodeErrorAndKeepsThePassword() {
        val splash = openCodeScreen()
        enterCode(splash, "000000", "New-Pass-2025")
        assertEquals(AppSession.PASSWORD, CognitoStandIn.current().password())
        // Still showing the code form after the error lets the user enter the code again.
        assertTrue(AppSession.currentFragment(splash) is ResetPasswordCompleteFragment)
        // Reads every text in the dialog's window rather than one view, and matches the error by
        // membership.
        val shown = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), splash.getString(R.string.verificationCodeErrorMessage) in shown)
    }

    private fun openCodeScreen(): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppSession.settle()
        DataBindingUtil.getBinding<LoginBinding2>(AppSession.currentFragment(splash)!!.requireView())!!.loginForgotButton.performClick()
        AppSession.settle()
        val request = DataBindingUtil.getBinding<ResetPasswordBinding>((AppSession.currentFragment(splash) as ResetPasswordFragment).requireView())!!
        request.emailInput.setText(AppSession.EMAIL)
        request.submitButton.performClick()
        AppSession.settle(60)
        assertTrue(CognitoStandIn.current().calls().contains("ForgotPassword"))
        assertTrue(AppSession.currentFragment(splash) is ResetPasswordCompleteFragment)
        return splash
    }

    private fun enterCode(splash: FragmentActivity, code: String, password: String) {
        val form = DataBindingUtil.getBinding<ResetPasswordCompleteBindingBase>(AppSession.currentFragment(splash)!!.requireView())!!
        form.emailField.setText(code)
        // Both password fields get the same value, so the confirmation cannot fail and only the
        // code decides the outcome.
        form.passwordField.setText(password)
        form.confirmPasswordField.setText(password)
        form.submitButton.performClick()
        // A longer settle so the confirmation and any sign-in it starts finish before the caller
        // checks.
        AppSession.settle(60)
    }
}
