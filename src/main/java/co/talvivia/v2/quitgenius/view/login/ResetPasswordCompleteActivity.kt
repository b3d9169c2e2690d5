package co.talvivia.v2.quitgenius.view.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import app.databinding.ResetPasswordCompleteBinding
import shared.app.module.main.presentation.ResetPasswordCompleteHandler
import app.core.main.common.viewmodel.ToolbarConfigurator
import shared.app.module.main.ui.login.BaseAuthActivity

class ResetPasswordCompleteActivity : BaseAuthActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ResetPasswordCompleteBinding>(
            this,
            R.layout.activity_reset_password_complete
        )

        binding.handler = ResetPasswordCompleteHandler(this)
        // The title is left empty, matching the reset password screen.
        binding.toolbarConfigurator = ToolbarConfigurator(this, "")
        // Only the confirmation code field gets keyboard dismissal; other fields in the layout are
        // left as they are.
        binding.confirmationCodeEditText.enableKeyboardDismiss()
    }
}
