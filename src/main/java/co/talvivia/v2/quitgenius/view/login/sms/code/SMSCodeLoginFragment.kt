/*
 * Hosts the Compose SMS code login screen and sets the status bar to the palette_white_transparent
 * colour when the fragment is created. The screen gets one callback, which navigates to the splash
 * destination.
 */
package co.talvivia.v2.quitgenius.view.login.sms.code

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
 * SMS with code login fragment.
 */
@AndroidEntryPoint
class SMSCodeLoginFragment : Hilt_SMSCodeLoginFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    updateStatusBarColor()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The only argument is the trailing lambda, so it fills the view's last function
        // parameter. The action id must be defined on this destination in the navigation graph.
        SMSCodeLoginView { findNavController().navigate(R.id.action_sms_code_login_to_splash) }
      }
    }
  }

  private fun updateStatusBarColor() {
    StatusBarUtils.setStatusBarColor(requireActivity().window,
      ContextCompat.getColor(requireContext(), R.color.palette_white_transparent))
  }
}
