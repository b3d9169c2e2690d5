/*
 * Runs the password signup form. It logs the SignupForm page view, inflates the binding, then
 * creates a SignupPasswordViewModel for this activity and binds it with a click handler.
 */
package co.talvivia.v2.quitgenius.view.signup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.ui.base.SignupFormBaseActivity
import co.talvivia.v2.quitgenius.viewmodel.ClickHandler
import co.talvivia.v2.quitgenius.viewmodel.signup.SignupPasswordViewModel
import app.service.AnalyticsTracker
import app.databinding.ActivitySignupPasswordBinding
import co.talvivia.v2.quitgenius.R

class SignupPasswordActivity : SignupFormBaseActivity() {

    /**
     * Set in onCreate right after the layout is inflated. Any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SignupPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SignupForm)
        val binding =
            DataBindingUtil.setContentView<ActivitySignupPasswordBinding>(this, R.layout.activity_signup_password)

        viewModel = SignupPasswordViewModel(this)
        binding.viewModel = viewModel
        binding.handler = ClickHandler(this, "")
    }
}
