/*
 * Runs the screen where the user enters a multi-factor code. A single handler takes events from
 * two sources: a view model scoped to this screen, and an authentication view model shared across
 * the splash navigation graph. That handler updates the buttons, shows errors, dials support or
 * closes the screen. A NoOp navigation marks a code resend, so the Success that follows it is
 * skipped. Any other Idle or Success records success, may ask for notification permission, and
 * then opens the main activity.
 */
package co.talvivia.v2.quitgenius.view.login.mfa

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel
import co.talvivia.v2.quitgenius.view.login.CloseMfaCoroutine
import co.talvivia.v2.quitgenius.view.login.DisableResendCoroutine
import co.talvivia.v2.quitgenius.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMfaBinding
import app.download.DialogUtils.showMessageDialog
import kotlinx.coroutines.launch
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class MFAFragment : Hilt_MFAFragment() {

    /**
     * Scoped to this fragment, so its page log in init runs once per fragment instance.
     */
    private val mfaViewModel: MFAViewModel by viewModels()

    /**
     * Scoped to the splash_navigation graph, so other screens in that graph share this instance
     * and its state.
     */
    private val authenticationViewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

    private lateinit var binding: FragmentMfaBinding

    // Set when the view model asks for a code again (a resend), so its Success is not taken for
    // a completed check.
    private var newCodeRequested = false

    /**
     * Both event streams arrive here, and the handler matches each event by type. An event that
     * matches no branch changes nothing.
     */
    private fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is AuthenticationViewModel.State.Loading -> {
                binding.cancelButton.isEnabled = event.isLoading
            }
            is AuthenticationViewModel.State.Enabled -> {
                // One flag drives both views in opposite ways. When isEnabled is false the message
                // shows and resend is disabled; when it is true the message hides and resend
                // works.
                binding.messageText.visibility = if(event.isEnabled) View.GONE else View.VISIBLE
                binding.resendButton.isEnabled = event.isEnabled
            }
            is AuthenticationViewModel.State.Error -> {
                // The failure is recorded before the dialog opens, once for each Error received.
                mfaViewModel.analyticsService.trackEventByName("MFAFailed", null)
                showMessageDialog(
                    requireContext(),
                    getString(R.string.mfaInvalidErrorMessage),
                    getString(
                        R.string.authenticationTitleError
                    )
                )
            }
            AuthenticationViewModel.State.Cancelled -> {
                // Cancelling only hides the loading view: the screen stays open and nothing is
                // tracked.
                binding.loadingView.hide()
            }
            // Idle or Success (user info loaded after the code was accepted) arriving on this
            // screen is treated as a completed MFA check: success is tracked, then the user moves
            // on. A Success that follows a resend only means a new code was sent.
            AuthenticationViewModel.State.Idle, AuthenticationViewModel.State.Success -> {
                if (newCodeRequested) {
                    newCodeRequested = false
                    return
                }
                //MFA - Success
                mfaViewModel.analyticsService.trackEventByName("MFASuccess", null)
                // From Android 13 (TIRAMISU) onward, posting notifications needs a runtime grant,
                // so it is requested before leaving this screen. Older versions go straight on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        navigateToMain()
                    }
                } else {
                    navigateToMain()
                }
            }
            MFAViewModel.Event.CloseEvent -> {
                // The close work starts in the shared view model's scope rather than the
                // fragment's, and the screen is popped without waiting for that work to finish.
                authenticationViewModel.viewModelScope.launch {
                    authenticationViewModel.CloseMfaCoroutine()
                }
                findNavController().popBackStack()
            }
            MFAViewModel.Event.CallSupportEvent -> {
                val phone = getString(R.string.loginMFASupportNumber)
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.data = Uri.parse("tel:$phone")
                startActivity(dialIntent)
            }
        }
    }

    /**
     * Registered as a field so it exists before the fragment is started. Navigation goes ahead
     * whether or not permission is granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                navigateToMain()
            } else {
                navigateToMain()
            }
        }

    private fun navigateToMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // Finishing the hosting activity keeps Back from returning to the login flow.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through data binding is what lets the layout receive the view models set in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mfa, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mfaViewModel = mfaViewModel
        binding.authenticationViewModel = authenticationViewModel

        // Both observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added again if it is recreated.
        mfaViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        authenticationViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        // Example: a resend emits NoOp, which sets the flag. The next Success then clears the flag
        // without navigating.
        authenticationViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            if (navigation == AuthenticationViewModel.Navigation.NoOp) newCodeRequested = true
        }

        // Runs each time the view is created, including when the user returns to this screen.
        authenticationViewModel.viewModelScope.launch {
            co.talvivia.v2.quitgenius.view.login.DisableResendCoroutine(authenticationViewModel)
        }
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
