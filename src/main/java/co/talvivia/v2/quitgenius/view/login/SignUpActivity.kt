/*
 * Binds SignUpViewModel to the web-view layout, routes its events to onNavigationEvent, and loads
 * the sign-up address from a string resource with JavaScript turned on.
 */
package co.talvivia.v2.quitgenius.view.login

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.SignUpBinding
import co.talvivia.v2.quitgenius.BR
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the sign-up web page; accounts are created there. The close button finishes the activity
 * through the view model's close event.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    private val binding: SignUpBinding by bindContentView(R.layout.activity_sign_up_webview)

    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData read by the layout's bindings update while the activity is active.
        binding.lifecycleOwner = this
        binding.setVariable(BR.signUpViewModel, viewModel)
        viewModel.getEvents().observe(this) { onNavigationEvent(it) }
        // Turned on before loadUrl, so the page's scripts run from the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(getString(R.string.signUpUrl))
    }
}
