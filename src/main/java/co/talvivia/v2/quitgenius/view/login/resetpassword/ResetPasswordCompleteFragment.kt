/*
 * Lets the user choose a new password after a reset and then signs them in with it. The layout
 * binds to a ResetPasswordCompleteViewModel, and an AuthenticationViewModel is shared through the
 * splash navigation graph; each keystroke in the password field is copied into both. Events from
 * both view models go through one handler, which starts login when the reset view model asks for
 * it, then opens either the MFA screen or MainActivity, and shows alerts for errors.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import callbacks.TextFieldHelper
import app.databinding.ResetPasswordCompleteBindingBase
import app.download.DialogUtils
import app.title.TextDialog
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel
import co.talvivia.v2.quitgenius.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordCompleteFragment : Hilt_ResetPasswordCompleteFragment() {

    val resetViewModel: ResetPasswordCompleteViewModel by viewModels()
    /**
     * Scoped to the splash_navigation graph, so any fragment scoped to that graph gets this same
     * instance and it outlives this fragment.
     */
    val authViewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

    lateinit var binding: ResetPasswordCompleteBindingBase

    // Set when signing in with the new password asks for an MFA code.
    private var mfaRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reset_password_complete,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setResetPasswordCompleteViewModel(resetViewModel)
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The authentication view model keeps its own copy of the password, and that copy
                // is the one in place when eventReceived calls login().
                resetViewModel.password.set(s.toString())
                authViewModel.password.set(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.setComponentViewModel(TextDialog(requireActivity(), ""))

        TextFieldHelper.configure(binding.emailField)

        resetViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        authViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        // A NoOp navigation marks MFA as pending, and nothing here clears the flag, so any later
        // Success event in this view goes to the MFA screen.
        authViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            if (navigation == AuthenticationViewModel.Navigation.NoOp) mfaRequested = true
        }

    }

    fun eventReceived(event: ViewModelEvent) {
        // Branch order matters: a Success that arrives after MFA was flagged must be caught here,
        // before the general Success branch below sends the user to MainActivity.
        if (event == AuthenticationViewModel.State.Success && mfaRequested) {
            // Navigate to the MFA screen
            findNavController().navigate(R.id.navigate_to_mfa)
        } else if (event == ResetPasswordCompleteViewModel.ResetEvent.AuthenticationRequested) {
            authViewModel.login()
        } else if (event == AuthenticationViewModel.State.Idle || event == AuthenticationViewModel.State.Success) {
            // Idle, or Success without MFA (user info loaded), leads into MainActivity; finishing
            // the current activity keeps the user from going back into the login flow.
            startActivity(Intent(context, MainActivity::class.java))
            requireActivity().finish()
        } else if (event is ResetPasswordCompleteViewModel.ResetEvent.ButtonTintChanged) {
            // The password field's background is tinted with the accent colour when enabled and
            // light grey otherwise.
            val colorResource =
                if (event.enabled) R.color.colorAccent else R.color.colorSubTitleLighterGray
            binding.passwordField.backgroundTintList =
                resources.getColorStateList(colorResource)
        } else if (event is AuthenticationViewModel.State.Error) {
            // Authentication errors carry no title, so showAlert falls back to the generic
            // authentication error title.
            showAlert(null, event.messageRes)
        } else if (event is ResetPasswordCompleteViewModel.ResetEvent.ErrorShown) {
            showAlert(event.titleRes, event.messageRes)
        }
    }

    /**
     * A null titleRes selects authenticationTitleError; both ids are string resources resolved
     * with getString.
     */
    fun showAlert(titleRes: Int? = null, messageRes: Int) {
        DialogUtils.showMessageDialog(
            requireContext(),
            getString(messageRes),
            getString(titleRes ?: R.string.authenticationTitleError)
        )
    }
}
