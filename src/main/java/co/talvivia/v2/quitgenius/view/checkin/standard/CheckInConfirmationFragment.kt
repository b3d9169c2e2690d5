/*
 * Shows a Compose check-in confirmation screen, fed by a message and a streak that getInstance
 * stores as fragment arguments. While the view exists, the status bar is tinted light mint green.
 * onDestroyView sets it back to the light background colour. Creating the view also starts the
 * view model's data load. The screen's close callback pops back up the navigation stack.
 */
package co.talvivia.v2.quitgenius.view.checkin.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel

import co.talvivia.v2.quitgenius.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import statusbar.StatusBarUtils

/**
 * Standard check in confirmation fragment.
 */
@AndroidEntryPoint
class CheckInConfirmationFragment : Hilt_CheckInConfirmationFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?): View {

    // Tint the status bar to match the screen background.
    StatusBarUtils.setStatusBarColor(requireActivity().window,
      ContextCompat.getColor(requireContext(), R.color.background_lightmintgreen))

    // This runs in the view model's scope, not the view's, and runs again each time onCreateView
    // is called, such as after the view is recreated.
    viewModel.viewModelScope.launch { viewModel.initData() }

    // The keys must match those written in getInstance. A missing key gives a null message, or a
    // streak of 0.
    val message = requireArguments().getString("message")
    val streak = requireArguments().getInt("streak")

    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        CheckInConfirmationView(viewModel, message, streak) {
          findNavController().navigateUp()
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Reset status bar color.
    StatusBarUtils.setStatusBarColor(requireActivity().window,
      ContextCompat.getColor(requireContext(), R.color.background_light))
  }

  companion object {
    /**
     * Creates check in confirmation fragment instance
     * @param message to display
     * @param streak to display
     * @return check in confirmation fragment instance.
     */
    fun getInstance(message: String, streak: Int): CheckInConfirmationFragment = CheckInConfirmationFragment().apply {
      arguments = Bundle().apply {
        putString("message", message)
        putInt("streak", streak)
      }
    }
  }

  private val viewModel: CheckInConfirmationViewModel by viewModels()
}
