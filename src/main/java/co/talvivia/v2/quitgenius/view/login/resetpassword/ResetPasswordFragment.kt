/*
 * Screen where the user enters an email to request a reset code. It inflates a data-binding layout
 * bound to ResetPasswordViewModel. Every text change of the email field is copied into both that
 * model and the AuthenticationViewModel shared across the splash_navigation graph. Events from
 * both models go to one handler: an error shows a message dialog, and success navigates to the
 * reset-complete screen.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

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
import app.callbacks.FocusChangeHandler
import callbacks.ViewHelper
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel.ResetEvent.ResetErrorEvent
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel.ResetEvent.ResetSucceeded
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentResetPasswordBinding
import app.download.DialogUtils
import app.mvvm.ViewModelEvent
import app.title.TextDialog

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    /**
     * Scoped to this fragment, while authViewModel is scoped to the splash_navigation graph, so
     * the email copied into it stays available to other screens in that graph.
     */
    val viewModel: ResetPasswordViewModel by viewModels()

    val authViewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentResetPasswordBinding

    /**
     * Both models' event streams feed this handler. Only the two ResetPasswordViewModel event
     * types cause an action, and anything else is ignored.
     */
    fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is ResetErrorEvent -> {
                // resId is a string resource id that becomes the dialog text, while the title is
                // always authenticationTitleError.
                val errorMessage = getString(event.resId)
                DialogUtils.showMessageDialog(
                    requireContext(),
                    errorMessage,
                    getString(R.string.authenticationTitleError)
                )
            }

            ResetSucceeded -> findNavController().navigate(R.id.navigate_to_reset_password_complete)
            else -> return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.viewModel = viewModel
        var view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A TextDialog built with an empty string is handed to the layout as its passwordState
        // variable.
        val dialog = TextDialog(requireActivity(), "")
        binding.passwordState = dialog

        ViewHelper.setup(binding.emailInput)
        binding.emailInput.onFocusChangeListener = FocusChangeHandler(this, 1)

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The full current text is written on every change, untrimmed, so both models hold the
            // same raw string and trimming happens only in getTrimmedEmail.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.email.set(s.toString())
                authViewModel.email.set(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even though
        // the fragment itself may live on.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        authViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }
}
