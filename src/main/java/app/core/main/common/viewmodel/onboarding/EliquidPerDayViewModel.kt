/*
 * Holds the typed daily volume and emits navigation events for Next and for the estimate dialog.
 * setEstimate lets the dialog's choice overwrite that text. doNext does not read volumeText
 * itself.
 */
package app.core.main.common.viewmodel.onboarding

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * Onboarding step asking how much e-liquid a day the user vapes, with an estimate dialog for
 * users who do not know.
 */
class EliquidPerDayViewModel : BaseViewModel2<EliquidPerDayViewModel.Event>() {

    val volumeText = ObservableField<String>()

    sealed class Event : ViewModelEvent {
        object GoToPodCost : Event()
        object ShowEstimate : Event()
        object Dismiss : Event()
    }

    fun doNext(view: View) = emitEvent(Event.GoToPodCost)

    fun doEstimate(view: View) = emitEvent(Event.ShowEstimate)

    /**
     * The estimate replaces whatever was typed: choosing 3 sets the text "3".
     */
    fun setEstimate(value: Int) = volumeText.set(value.toString())

    /**
     * The estimate dialog: a chosen amount goes to [callback] and the dialog is dismissed.
     */
    class EstimateViewModel(private val callback: (value: Int) -> Unit) {
        // EliquidEstimateObserver watches this. It is written with value, so doSelect must run on
        // the main thread.
        val events = MutableLiveData<Event>()

        fun doSelect(value: Int) {
            // The callback runs before Dismiss is posted, so the amount is stored before the
            // dialog closes.
            callback(value)
            events.value = Event.Dismiss
        }
    }
}
