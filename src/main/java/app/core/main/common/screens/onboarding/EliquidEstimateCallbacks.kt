/*
 * Two callbacks link the estimate dialog to the e-liquid step. One writes the chosen amount into
 * the activity's EliquidPerDayViewModel, and the other closes the dialog on a Dismiss event.
 * EstimateViewModel.doSelect drives both: it calls the callback first and then posts Dismiss.
 */
package app.core.main.common.screens.onboarding

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.main.common.viewmodel.onboarding.EliquidPerDayViewModel

/**
 * Puts the amount chosen in the estimate dialog into the screen's e-liquid view model.
 */
class EliquidEstimateDialogFactory(private val activity: ComponentActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        ViewModelProvider(activity)[EliquidPerDayViewModel::class.java].setEstimate(value)
    }
}

/**
 * Closes the estimate dialog when its view model asks to.
 */
class EliquidEstimateObserver(private val dialog: Dialog) : Observer<EliquidPerDayViewModel.Event> {
    override fun onChanged(value: EliquidPerDayViewModel.Event) {
        // ShowEstimate and GoToPodCost are ignored here.
        if (value == EliquidPerDayViewModel.Event.Dismiss) dialog.dismiss()
    }
}
