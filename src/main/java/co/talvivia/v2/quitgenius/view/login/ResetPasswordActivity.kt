package co.talvivia.v2.quitgenius.view.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import app.databinding.ResetPasswordBinding
import app.service.ResetPasswordHandler
import app.core.main.common.viewmodel.ToolbarConfigurator
import shared.app.module.main.ui.login.BaseAuthActivity

class ResetPasswordActivity : BaseAuthActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ResetPasswordBinding>(
            this,
            R.layout.activity_reset_password
        )

        binding.handler = ResetPasswordHandler(this)
        // An empty string gives the toolbar no title text.
        binding.toolbarConfigurator = ToolbarConfigurator(this, "")
        // Lets the email field dismiss the keyboard, the only text input wired this way here.
        binding.resetPasswordEmailEditText.enableKeyboardDismiss()
    }
}
