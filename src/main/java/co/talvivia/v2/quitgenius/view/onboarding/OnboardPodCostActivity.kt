/*
 * Hosts the onboarding screen for pod cost, where the vaping steps end. onCreate binds the
 * PodCostViewModel and toolbar and sends its events to onEvent. Skip moves on to
 * SignupNameActivity, Done returns to EditProfileActivity, and other events go to the base class.
 * The binding comes from the base class's contentBinding delegate, and the view model is built by
 * PodCostViewModelFactory.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.OnboardPodCostBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BasePodCostActivity
import app.core.main.common.screens.onboarding.PodCostViewModelFactory
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.settings.EditProfileActivity
import co.talvivia.v2.quitgenius.view.signup.SignupNameActivity
import app.mvvm.ViewModelEvent

class OnboardPodCostActivity: BasePodCostActivity() {

	private val viewModel: PodCostViewModel by viewModels {
		PodCostViewModelFactory(this, this)
	}

	companion object {
	}

	private val standAlone: Boolean by lazy {
		intent?.extras?.get("isStandAlone") as? Boolean ?: false
	}

	private val viewBinding by contentBinding<OnboardPodCostBinding>(R.layout.activity_onboard_pod_cost)


	override fun onEvent(event: ViewModelEvent) {
		if (event == PodCostViewModel.Event.Skip) {
			// Skip starts the next screen normally, so the onboarding screens stay on the back
			// stack.
			startActivity(Intent(this, SignupNameActivity::class.java))
		}
		else if (event == PodCostViewModel.Event.Done) {
			val intent = Intent(this, EditProfileActivity::class.java)
			// With CLEAR_TOP, if EditProfileActivity is already in the task, the activities above
			// it are closed and the intent goes to that instance instead of stacking a new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			startActivity(intent)
		}
		else {
			super.onEvent(event)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding.viewModel = viewModel
		viewBinding.toolbarConfigurator = ToolbarConfigurator(this, "")
		viewModel.events.observe(this, this::onEvent)
		// Focuses the cost input so it is ready for typing.
		viewBinding.inputField.requestFocus()
	}

}
