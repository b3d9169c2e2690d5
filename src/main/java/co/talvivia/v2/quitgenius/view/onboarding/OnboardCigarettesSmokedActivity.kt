/*
 * Hosts the onboarding screen where the user gives how many cigarettes they smoke, and turns its
 * view model's events into navigation. onCreate binds the layout, view model and toolbar, then
 * sends the view model's events to onEvent. A GoToPricePerPack event opens
 * OnboardPricePerPackActivity with the event's count, and any other event goes to the base
 * activity.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardCigarettesSmokedBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity
import app.core.main.common.screens.onboarding.CigarettesSmokedViewModelFactory
import app.core.main.common.viewmodel.ToolbarConfigurator
import app.core.main.common.viewmodel.onboarding.CigarettesSmokedViewModel
import co.talvivia.v2.quitgenius.R
import app.mvvm.ViewModelEvent

class OnboardCigarettesSmokedActivity: BaseOnboardingActivity() {

	private val viewModel: CigarettesSmokedViewModel by viewModels {
		CigarettesSmokedViewModelFactory(this, this)
	}

	companion object {
	}

	private val standAlone: Boolean by lazy {
		// Yields false when the intent, the extras bundle or the key is missing, or when the value
		// is not a Boolean.
		intent?.extras?.get("isStandAlone") as? Boolean ?: false
	}

	override fun onEvent(event: ViewModelEvent) {
		when (event) {
			is CigarettesSmokedViewModel.Event.GoToPricePerPack -> {
				val intent = Intent(this, OnboardPricePerPackActivity::class.java)
				intent.putExtra("cigarettesSmoked", event.cigarettesSmoked)
				// The next screen is launched with isStandAlone false whatever this screen
				// received.
				intent.putExtra("isStandAlone", false)
				startActivity(intent)
			}
			else -> {
				super.onEvent(event)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val viewBinding: OnboardCigarettesSmokedBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_cigarettes_smoked)
		viewBinding.viewModel = viewModel
		viewBinding.toolbarConfigurator = ToolbarConfigurator(this, "")
		viewModel.events.observe(this, this::onEvent)
		// Focuses the input so the user can type the count at once.
		viewBinding.inputField.requestFocus()
	}

}
