/*
 * Runs the login screen. It binds an authentication view model and a login view model and sends
 * both of their event streams through handleEvent, which passes them on to onNavigationEvent. That
 * method maps success, reset-password and eligibility events to the next screen and leaves any
 * other event to BaseActivity. An "isForced" intent extra shows a forced-logout toast.
 */
package co.talvivia.v2.quitgenius.view.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import app.mvvm.ViewModelEvent
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.main.MainActivity
import app.databinding.LoginBinding

class LoginActivity : BaseActivity() {
    companion object Initializer

    override fun onNavigationEvent(event: ViewModelEvent) {
        if (event == AuthenticationViewModel.State.Success) {
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task
            // and removes the login screen from the back stack, so pressing back cannot return to
            // it.
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (event == LoginViewModel.Navigation.ResetPassword) {
            // Reset and eligibility screens are pushed on top, so the login screen stays
            // underneath and back returns to it.
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        } else if (event == LoginViewModel.Navigation.CheckEligibility) {
            startActivity(Intent(this, SignUpActivity::class.java))
        } else {
            super.onNavigationEvent(event)
        }
    }

    override fun onEvent(event: ViewModelEvent) {
        // handleEvent passes every event on to onNavigationEvent above.
        handleEvent(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.animation_back_left_to_right,
            R.anim.animation_back_right_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LoginBinding>(
            this,
            R.layout.activity_login
        )
        // Evaluates to false when there are no extras, and getBoolean itself returns false when
        // the key is missing.
        val isLogout = intent.extras?.getBoolean("isForced") ?: false

        // The provider reuses the same instances across recreation.
        val viewModel = ViewModelProvider(this).get(AuthenticationViewModel::class.java)
        val loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.authenticationViewModel = viewModel
        binding.loginViewModel = loginViewModel

        // Both view models feed the same handler, so an event from either one takes the same
        // navigation path.
        viewModel.events.observe(this, ::handleEvent)
        loginViewModel.events.observe(this, ::handleEvent)

        binding.email.enableKeyboardDismiss()

        // The intent keeps its extras when the activity is recreated, so the toast shows again
        // after a configuration change.
        if (isLogout) {
            Toast.makeText(this, R.string.forced_logout, Toast.LENGTH_LONG).show()
        }
    }
}
