/*
 * Builds the reset-password completion screen: it inflates a data-bound layout, gives the binding
 * a listener and a request that both hold this activity, then prepares the confirmation-code
 * field.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.databinding.ResetPasswordCompleteBinding
import login.ResetPasswordCompleteListener
import login.ResetPasswordCompleteRequest
import util.TextInputEditTextUtils
import co.talvivia.v2.quitgenius.view.common.BaseActivity

class ResetPasswordCompleteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout, sets it as this activity's content and returns the generated
        // binding.
        val binding = DataBindingUtil.setContentView<ResetPasswordCompleteBinding>(this,
                R.layout.activity_reset_password_complete)
        binding.setListener(ResetPasswordCompleteListener(this))
        binding.setRequest(ResetPasswordCompleteRequest(this, ""))

        // Read from the binding, so it only exists after inflation above.
        val confirmationCodeEditText = binding.confirmationCodeEditText
        TextInputEditTextUtils.setUp(confirmationCodeEditText)
    }
}
