/*
 * Drives the onboarding user-profile screen and turns each view-model event into the next screen.
 * The view model comes from the default viewModels() provider, and its events are observed in
 * onCreate. onEvent casts every event to OnboardUserProfileViewModel.UiState and picks one of four
 * destinations.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseUserProfileActivity
import app.core.main.common.viewmodel.ToolbarConfigurator
import app.databinding.ActivityOnboardProfileBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardUserProfileViewModel

class OnboardUserProfileActivity : BaseUserProfileActivity() {

  private val viewModel by viewModels<OnboardUserProfileViewModel>()

  override fun onEvent(event: ViewModelEvent) {
    // The cast is unchecked, so an event that is not a UiState throws ClassCastException here
    // instead of reaching the base class.
    when (val uiState = event as OnboardUserProfileViewModel.UiState) {
      OnboardUserProfileViewModel.UiState.Next -> {
        startActivity(Intent(this, OnboardUserProfileAlreadyQuitActivity::class.java))
      }
      is OnboardUserProfileViewModel.UiState.Result -> {
        val intent = Intent(this, OnboardUserProfileWillQuitActivity::class.java)
        // A Result carries its value to OnboardUserProfileWillQuitActivity under the
        // "readyToQuitKey" extra.
        intent.putExtra("readyToQuitKey", uiState.value)
        startActivity(intent)
      }
      OnboardUserProfileViewModel.UiState.Skip -> {
        startActivity(Intent(this, OnboardCigarettesSmokedActivity::class.java))
      }
      OnboardUserProfileViewModel.UiState.Back -> {
        // Back starts a new OnboardVapeDeviceActivity on top of this one rather than finishing
        // this screen.
        startActivity(Intent(this, OnboardVapeDeviceActivity::class.java))
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityOnboardProfileBinding>(
        this,
        R.layout.activity_onboard_profile
    )
    binding.viewModel = viewModel
    binding.toolbarConfigurator = ToolbarConfigurator(this, "")

    viewModel.events.observe(this, ::onEvent)
  }
}
