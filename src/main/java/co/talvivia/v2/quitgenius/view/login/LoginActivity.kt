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
import shared.app.module.main.presentation.LoginViewModel
import app.core.main.common.viewmodel.ToolbarConfigurator

class LoginActivity : BaseActivity() {
    companion object Initializer

    fun handleEvent(event: LoginViewModel.Event) {
        if (event is LoginViewModel.Event.Success) {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task drops login and any screens beneath it, so back from the main
            // screen cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onEvent(event: ViewModelEvent) {
        // Throws ClassCastException if an ViewModelEvent of another view model arrives.
        handleEvent(event as LoginViewModel.Event)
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
        // A missing extra or a missing bundle both count as not forced.
        val isLogout = intent.extras?.getBoolean("isForced") ?: false

        // The factory is built with this activity, and the provider reuses the same instance
        // across recreation.
        val viewModel = ViewModelProvider(this, LoginViewModel.Factory(this)).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        binding.toolbarConfigurator = ToolbarConfigurator(this, getString(R.string.empty_string))

        viewModel.events.observe(this, ::handleEvent)

        binding.emailEditText.enableKeyboardDismiss()

        // The toast appears on every creation with the flag, including after a configuration
        // change, since the intent is kept.
        if (isLogout) {
            Toast.makeText(this, R.string.forced_logout, Toast.LENGTH_LONG).show()
        }
    }
}
