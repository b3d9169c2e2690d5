/*
 * Hosts the Compose email login screen and gives it an AuthenticationViewModel scoped to the
 * splash navigation graph, so destinations in that graph share one instance. The status bar is set
 * to the palette_white_transparent colour when the fragment is created. The screen's single
 * callback navigates to the splash destination.
 */
package co.talvivia.v2.quitgenius.view.login.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import co.talvivia.v2.quitgenius.R

import dagger.hilt.android.AndroidEntryPoint

import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel

import statusbar.StatusBarUtils

/**
 * Email login fragment.
 */
@AndroidEntryPoint
class EmailLoginFragment : Hilt_EmailLoginFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs after super.onCreate, once the fragment is attached, so requireActivity and
    // requireContext succeed even though no view exists yet. Nothing in this class restores the
    // colour afterwards.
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
        EmailLoginView(viewModel) { findNavController().navigate(R.id.action_email_login_to_splash) }
      }
    }
  }

  // View model shared across the splash navigation graph.
  private val viewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

  private fun updateStatusBarColor() {
    StatusBarUtils.setStatusBarColor(requireActivity().window,
      ContextCompat.getColor(requireContext(), R.color.palette_white_transparent))
  }
}
