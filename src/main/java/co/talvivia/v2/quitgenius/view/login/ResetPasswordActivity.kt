/*
 * Runs the first step of a password reset. It binds ResetPasswordViewModel to the layout and
 * observes its events. An error event shows a dialog with the event's string resource, and a
 * success event opens ResetPasswordCompleteActivity on top of this screen.
 */
package co.talvivia.v2.quitgenius.view.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import app.databinding.ResetPasswordBinding
import app.download.DialogUtils
import app.title.TextDialog
import co.talvivia.v2.quitgenius.view.common.BaseActivity as BaseAuthActivity
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel.ResetEvent

class ResetPasswordActivity : BaseAuthActivity() {
    /**
     * Activity-scoped, so the view model and its entered state survive configuration changes.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ResetPasswordBinding>(
            this,
            R.layout.activity_reset_password
        )

        binding.viewModel = viewModel
        binding.passwordState = TextDialog(this, "")
        binding.emailInput.enableKeyboardDismiss()

        // A sent code moves on to entering it with the new password; errors are shown in a dialog.
        viewModel.events.observe(this) { event ->
            if (event is ResetEvent.ResetErrorEvent) {
                // The event carries a string resource id, which is resolved here against the
                // current locale.
                DialogUtils.showMessageDialog(this, getString(R.string.authenticationTitleError), getString(event.resId))
            } else if (event == ResetEvent.ResetSucceeded) {
                // No flags are set, so this screen stays below the complete screen, and finishing
                // that screen comes back here.
                startActivity(Intent(this, ResetPasswordCompleteActivity::class.java))
            }
        }
    }
}
