/*
 * Hosts the onboarding screen about e-liquid pods; it binds an EliquidPodViewModel to the layout
 * and navigates from the view model's events. onCreate must assign the lateinit viewBinding before
 * anything reads it. After that, the view model's events drive onEvent: Continue opens
 * OnboardEliquidPerDayActivity, and other events fall to the base class.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnboardEliquidPodBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseEliquidPodActivity
import app.core.main.common.screens.onboarding.EliquidPodViewModelFactory
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel
import co.talvivia.v2.quitgenius.R
import app.mvvm.ViewModelEvent

class OnboardEliquidPodActivity: BaseEliquidPodActivity() {

	private val viewModel: EliquidPodViewModel by viewModels {
		EliquidPodViewModelFactory(this, this)
	}

	/**
	 * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var viewBinding: ActivityOnboardEliquidPodBinding

	companion object {
	}

	private val standAlone: Boolean by lazy {
		intent?.extras?.get("isStandAlone") as? Boolean ?: false
	}

	override fun onEvent(event: ViewModelEvent) {
		when (event) {
			// Continue is matched by equality as a single value, not by type.
			EliquidPodViewModel.NavEvent.Continue -> {
				startActivity(Intent(this, OnboardEliquidPerDayActivity::class.java))
			}
			else -> {
				super.onEvent(event)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_eliquid_pod)
		viewBinding.eliquidPodModel = viewModel
		// The layout has its own close control and no toolbar to configure.
		viewModel.events.observe(this, this::onEvent)
        // Focuses the input once the binding is in place.
        viewBinding.input.requestFocus()
	}

}
