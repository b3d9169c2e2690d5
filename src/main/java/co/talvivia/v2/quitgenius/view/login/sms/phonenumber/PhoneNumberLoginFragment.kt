/*
 * Hosts the Compose phone number login screen and routes its three callbacks to navigation. The
 * policy link goes to splash, login goes to SMS code entry, and the trailing lambda goes to phone
 * number registration. The status bar is set to the palette_white_transparent colour in onCreate.
 */
package co.talvivia.v2.quitgenius.view.login.sms.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import co.talvivia.v2.quitgenius.R

import dagger.hilt.android.AndroidEntryPoint

import statusbar.StatusBarUtils

/**
 * Phone number login fragment.
 */
@AndroidEntryPoint
class PhoneNumberLoginFragment : Hilt_PhoneNumberLoginFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    updateStatusBarColor()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The trailing lambda is the view's last parameter and handles registration. Registration
        // uses the Safe Args directions object, while the other two callbacks use raw action ids.
        // Both forms resolve to actions defined on this destination.
        PhoneNumberLoginView(policyClickListener = {
          findNavController().navigate(R.id.action_phone_number_login_to_splash)
        }, loginClickListener = { navigateToCode() }) { navigateToRegistration() }
      }
    }

  private fun navigateToCode() {
    findNavController().navigate(R.id.action_phone_number_login_to_sms_code_login)
  }

  private fun navigateToRegistration() {
    findNavController().navigate(PhoneNumberLoginFragmentDirections.actionPhoneNumberLoginToPhoneNumberRegistration())
  }

  private fun updateStatusBarColor() {
    StatusBarUtils.setStatusBarColor(requireActivity().window,
      ContextCompat.getColor(requireContext(), R.color.palette_white_transparent))
  }
}
