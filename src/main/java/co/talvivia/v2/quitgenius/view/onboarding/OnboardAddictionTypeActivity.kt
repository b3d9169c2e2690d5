/*
 * Runs the onboarding step where an addiction type is chosen. It binds a ToolbarConfigurator and
 * the view model to the layout, and events arrive either from the observed LiveData or through
 * onEvent. onEvent casts every event to UiState, so any other type throws. Selected opens
 * OnboardUserProfileActivity and keeps this step on the back stack.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardAddictionTypeViewModel
import app.databinding.ActivityOnboardAddictionTypeBinding
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseOnboardingStepActivity

class OnboardAddictionTypeActivity : BaseOnboardingStepActivity() {
    /**
     * Activity-scoped with the default factory, so the choice survives configuration changes.
     */
    private val viewModel by viewModels<OnboardAddictionTypeViewModel> { defaultViewModelProviderFactory }

    override fun onEvent(event: ViewModelEvent) {
        handleEvent(event as OnboardAddictionTypeViewModel.UiState)
    }

    fun handleEvent(event: OnboardAddictionTypeViewModel.UiState) {
        when (event) {
            OnboardAddictionTypeViewModel.UiState.Selected -> startActivity(Intent(this, OnboardUserProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnboardAddictionTypeBinding>(
            this,
            R.layout.activity_onboard_addiction_type
        )
        // The toolbar configurator is built with this activity as its context.
        binding.toolbarConfigurator = ToolbarConfigurator(this, "")
        binding.viewModel = viewModel
        // The observer is tied to this activity's lifecycle, so events arrive only while it is
        // started, and the observer is removed on destroy.
        viewModel.events.observe(this, ::handleEvent)
    }
}
