/*
 * Runs the second step of a password reset. It binds ResetPasswordCompleteViewModel and a
 * TextDialog to the layout and finishes on AuthenticationRequested. finish() returns to whatever
 * activity is below; when this screen is started from ResetPasswordActivity, that is the reset
 * screen.
 */
package co.talvivia.v2.quitgenius.view.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import app.databinding.ResetPasswordCompleteBinding
import app.title.TextDialog
import co.talvivia.v2.quitgenius.view.common.BaseActivity as BaseAuthActivity
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel

class ResetPasswordCompleteActivity : BaseAuthActivity() {
    private val viewModel: ResetPasswordCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ResetPasswordCompleteBinding>(
            this,
            R.layout.activity_reset_password_complete
        )

        // Uses the generated setter methods; the variable names come from the layout and differ
        // from the ones in the first reset step.
        binding.setResetPasswordCompleteViewModel(viewModel)
        binding.setComponentViewModel(TextDialog(this, ""))
        binding.emailField.enableKeyboardDismiss()

        // Once the new password is set, the user goes back to sign in with it.
        viewModel.events.observe(this) { event ->
            if (event == ResetPasswordCompleteViewModel.ResetEvent.AuthenticationRequested) finish()
        }
    }
}
