/*
 * Hosts the onboarding screen for daily e-liquid use, with an optional estimate dialog. The
 * binding comes from the base class's contentBinding delegate. onCreate attaches the view model
 * and toolbar and sends view-model events to handleEvent. handleEvent opens OnboardPodCostActivity
 * on GoToPodCost, shows an EliquidEstimateDialog on ShowEstimate, and passes anything else to the
 * base class. The dialog holds its own EstimateViewModel built from the callback it is given, so
 * the estimated value goes back through that callback and not through the activity's view model.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import app.databinding.EliquidEstimateDialogBinding
import app.databinding.OnboardEliquidPerDayBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity as BaseEliquidPerDayActivity
import app.core.main.common.screens.onboarding.EliquidEstimateDialogFactory
import app.core.main.common.screens.onboarding.EliquidEstimateObserver
import app.core.main.common.screens.onboarding.EliquidPerDayViewModelFactory
import app.core.main.common.viewmodel.ToolbarConfigurator
import app.core.main.common.viewmodel.onboarding.EliquidPerDayViewModel
import co.talvivia.v2.quitgenius.R
import app.mvvm.ViewModelEvent

class OnboardEliquidPerDayActivity : BaseEliquidPerDayActivity() {
	companion object {
		const val DEFAULT_VALUE = 0
	}

	private val viewBinding by contentBinding<OnboardEliquidPerDayBinding>(R.layout.activity_onboard_eliquid_per_day)
	private val viewModel: EliquidPerDayViewModel by viewModels {
		EliquidPerDayViewModelFactory(this)
	}

	override fun onEvent(event: ViewModelEvent) {
		// Events arriving here are treated as EliquidPerDayViewModel.Event; handleEvent navigates
		// on the ones it knows and hands the rest to the base handler.
		handleEvent(event as EliquidPerDayViewModel.Event)
	}
    fun handleEvent(event: EliquidPerDayViewModel.Event) {
		// Events are compared by equality, so GoToPodCost and ShowEstimate are matched as single
		// values, not by type.
		if (event == EliquidPerDayViewModel.Event.GoToPodCost) {
			startActivity(Intent(this, OnboardPodCostActivity::class.java))
		}
        else if (event == EliquidPerDayViewModel.Event.ShowEstimate) {
			// A new dialog is built for each ShowEstimate, and an EliquidEstimateDialogFactory is
			// passed as the callback that receives the estimated value.
			EliquidEstimateDialog(this, EliquidEstimateDialogFactory(this)).show()
		}
		else {
			super.onEvent(event)
		}
	}

	// Dialog that estimates the daily e-liquid amount and reports it through the callback
	inner class EliquidEstimateDialog(
		context: Context,
		callback: (value: Int) -> Unit
	)
		: Dialog(context)
	{
		/**
		 * Made when the dialog is constructed, so each dialog gets fresh estimate state tied to
		 * its callback.
		 */
		val estimateViewModel = EliquidPerDayViewModel.EstimateViewModel(callback)
		init {
			val inflater = LayoutInflater.from(context)
			// Being an inner class lets this read the activity's viewBinding. The dialog layout is
			// inflated against that root for its layout parameters without being attached (false),
			// and setContentView then adds it to the dialog.
			val binding = EliquidEstimateDialogBinding.inflate(inflater, viewBinding.root as ViewGroup, false)
			setContentView(binding.root)
			binding.viewModel = estimateViewModel
			// The context is cast to LifecycleOwner, so the dialog must be created with a
			// lifecycle-owning context such as this activity.
			estimateViewModel.events.observe(context as LifecycleOwner, EliquidEstimateObserver(this@EliquidEstimateDialog))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding.viewModel = viewModel
		viewBinding.toolbarConfigurator = ToolbarConfigurator(this, "")
		// Observes with handleEvent directly, so onEvent's cast is not used on this path.
		viewModel.events.observe(this, this::handleEvent)
		viewBinding.inputField.requestFocus()
	}

}
