/*
 * Runs the name-entry signup step. It logs the EnterName page view, binds a lazily created view
 * model and a click handler, then focuses the name field and shows the keyboard.
 */
package co.talvivia.v2.quitgenius.view.signup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.service.AnalyticsTracker
import app.databinding.ActivitySignupNameBinding
import co.talvivia.v2.quitgenius.ui.signup.SignupBaseActivity
import co.talvivia.v2.quitgenius.viewmodel.ClickHandler
import co.talvivia.v2.quitgenius.viewmodel.signup.SignupNameViewModel
import utils.ViewUtils as UiUtils

class SignupNameActivity : SignupBaseActivity() {

    /**
     * The view model is created on first access, which happens during onCreate after
     * super.onCreate.
     */
    private val viewModel by lazy { SignupNameViewModel(this) }

    override fun onBackPressed() {
        // Default back handling runs first, and only after it is the view model told to go back.
        super.onBackPressed()
        viewModel.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.EnterName)

        val binding =
            DataBindingUtil.setContentView<ActivitySignupNameBinding>(this, R.layout.activity_signup_name)
        binding.viewModel = viewModel
        binding.handler = ClickHandler(this, "")
        binding.signupNameEditText.requestFocus()
        UiUtils.showKeyboard(binding.signupNameEditText)
    }
}
