/*
 * Runs the email and password signup step. It builds its view model straight from this activity,
 * binds it with a click handler and sets the title from the "userName" extra. It reacts to
 * Continue by opening MainActivity and to Terms by opening the terms URL, and passes other events
 * to SignupEventActivity. On start, focus goes to the email field and the keyboard is shown.
 */
package co.talvivia.v2.quitgenius.view.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivitySignupEmailBinding
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.ui.signup.SignupEventActivity
import co.talvivia.v2.quitgenius.viewmodel.signup.SignupEmailPasswordViewModel
import co.talvivia.v2.quitgenius.viewmodel.ClickHandler
import app.mvvm.ViewModelEvent
import utils.ViewUtils as UiUtils

class SignupEmailPasswordActivity : SignupEventActivity() {

    /**
     * Assigned in onCreate before events are observed. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SignupEmailPasswordViewModel

    override fun onEvent(event: ViewModelEvent) {
        when (event) {
            SignupEmailPasswordViewModel.Event.Continue -> {
                // This activity is not finished, so it stays on the back stack under MainActivity.
                startActivity(Intent(this, MainActivity::class.java))
            }
            SignupEmailPasswordViewModel.Event.Terms -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                // The URL comes from a string resource. If no app resolves ACTION_VIEW, the
                // exception is not caught here.
                browserIntent.data = Uri.parse(getString(R.string.urlTerms))
                startActivity(browserIntent)
            }
            else ->
                super.onEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivitySignupEmailBinding>(this, R.layout.activity_signup_email)

        viewModel = SignupEmailPasswordViewModel(UiUtils.asAppCompatActivity(this))
        binding.viewModel = viewModel
        binding.handler = ClickHandler(this, "")

        // The extra may be missing. Then userName is null, and the format argument renders as the
        // text "null" in the title.
        viewModel.userName = intent?.getStringExtra("userName")
        viewModel.title.set(
            viewModel.appCompatActivity.getString(
                R.string.signupEmailTitle,
                viewModel.userName
            )
        )

        viewModel.events.observe(this, ::onEvent)
        binding.emailEditText.requestFocus()
        UiUtils.showKeyboard(binding.emailEditText)
    }

    companion object
}
