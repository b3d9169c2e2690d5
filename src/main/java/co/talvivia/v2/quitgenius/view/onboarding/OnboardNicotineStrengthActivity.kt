package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import app.databinding.OnboardNicotineStrengthBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseNicotineStrengthActivity
import app.core.main.common.screens.onboarding.NicotineStrengthDelayedRunnable
import app.core.main.common.screens.onboarding.NicotineStrengthObserver
import app.core.main.common.screens.onboarding.NicotineStrengthViewModelFactory
import app.core.main.common.viewmodel.ToolbarConfigurator
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel
import co.talvivia.v2.quitgenius.R
import app.mvvm.ViewModelEvent

class OnboardNicotineStrengthActivity : BaseNicotineStrengthActivity() {
	companion object {
	}

	private val viewModel: NicotineStrengthViewModel by viewModels {
		NicotineStrengthViewModelFactory(this, this)
	}

	private val standAlone: Boolean by lazy {
		intent?.extras?.get("isStandAlone") as? Boolean ?: false
	}

	private val viewBinding by contentBinding<OnboardNicotineStrengthBinding>(R.layout.activity_onboard_nicotine_strength)

	override fun onEvent(event: ViewModelEvent) {
		when (event) {
			NicotineStrengthViewModel.Event.Retry -> {
				startActivity(Intent(this, OnboardEliquidPodActivity::class.java))
			}
			is NicotineStrengthViewModel.Event.StrengthSelected -> {
				// Handler() binds to the current thread's Looper, so this must run on the main
				// thread; the runnable fires after 200 ms.
				Handler().postDelayed(NicotineStrengthDelayedRunnable(this), 200)
			}
			NicotineStrengthViewModel.Event.Finish -> {
				// Finish is sent from onBackPressed when confirmation is pending, so back can end
				// the step here.
				finishStep()
			}
			else -> {
				super.onEvent(event)
			}
		}
	}

	// Back is routed through the view model instead of the default activity behaviour
	override fun onBackPressed() {
		// Back finishes the step only while a confirmation is pending and steps remain; otherwise
		// Back goes to the view model.
		if (viewModel.isBusy.get() && viewModel.strengthList.isNotEmpty()) {
			viewModel.sendEvent(NicotineStrengthViewModel.Event.Finish)
			// The flags are set right after sending Finish, so a second back press takes the plain
			// Back path.
			// This view model keeps no exit flag (was: viewModel.exitRequested.set(true)); clearing isBusy is
			// what sends the second press down the plain path.
			viewModel.isBusy.set(false)
		}
		else {
			viewModel.sendEvent(NicotineStrengthViewModel.Event.Close)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding.viewModel = viewModel
		viewBinding.toolbarConfigurator = ToolbarConfigurator(this, "")
		viewModel.events.observe(this, this::onEvent)
		// Strength changes are observed apart from events, each with the activity's lifecycle.
		viewModel.unitLabels.observe(this, NicotineStrengthObserver(this))
	}

}
