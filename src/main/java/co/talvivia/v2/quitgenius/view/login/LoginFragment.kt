/*
 * Builds the login screen with data binding and wires two view models to it: LoginViewModel for
 * the reset-password and sign-up links, and AuthenticationViewModel, shared across the splash
 * graph, for signing in. Navigation events toggle loading and can move to the MFA screen; state
 * events show an error dialog or, on success, restart the graph at the startup screen.
 */
package co.talvivia.v2.quitgenius.view.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.databinding.LoginBinding2
import app.download.DialogUtils.showMessageDialog
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-in screen of the splash graph: e-mail and password, with links to reset the password and
 * to sign up.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    // shared with the other destinations of the splash navigation graph
    private val authenticationViewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

    /**
     * Scoped to this fragment, unlike authenticationViewModel, so each new instance of the screen
     * gets its own.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LoginBinding2>(inflater, R.layout.fragment_login, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAuthenticationViewModel(authenticationViewModel)
        binding.setLoginViewModel(loginViewModel)
        // Observed with the view's lifecycle, so a recreated view does not pile up observers from
        // the previous view.
        loginViewModel.getEvents().observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                LoginViewModel.Navigation.ResetPassword -> findNavController().navigate(R.id.resetPasswordFragment)
                LoginViewModel.Navigation.CheckEligibility -> startActivity(Intent(requireContext(), SignUpActivity::class.java))
            }
        }
        // Captured by both observers below and local to this view, so a recreated view starts with
        // false again.
        var mfaRequested = false
        // A second factor is asked for: the code is entered on the MFA screen.
        // The sign-in button shows until it is pressed; the progress bar shows while signing in.
        authenticationViewModel.showLoading.set(false)
        authenticationViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            if (navigation == AuthenticationViewModel.Navigation.ButtonClickedEvent) {
                authenticationViewModel.showLoading.set(true)
            }
            // Only the NoOp value leads to the MFA screen; it sets the flag first, so the success
            // check below ignores any success that follows.
            if (navigation == AuthenticationViewModel.Navigation.NoOp) {
                mfaRequested = true
                findNavController().navigate(R.id.mfaFragment)
            }
        }
        authenticationViewModel.getEvents().observe(viewLifecycleOwner) { state ->
            if (state is AuthenticationViewModel.State.Error) {
                // Loading is switched off before the dialog opens, so the sign-in button is back
                // once the dialog is closed.
                authenticationViewModel.showLoading.set(false)
                showMessageDialog(requireContext(), getString(R.string.authenticationTitleError), getString(state.messageRes))
            }
            // Signed in: the graph starts over (new view models), so the startup screen checks the
            // session again and opens the main screen.
            if (state == AuthenticationViewModel.State.Success && !mfaRequested) {
                // The inclusive pop also removes the splash graph itself, so going back from the
                // startup screen cannot return to this login screen.
                findNavController().navigate(R.id.startupFragment, null, navOptions {
                    popUpTo(R.id.splash_navigation) { inclusive = true }
                })
            }
        }
        return binding.root
    }
}
