/*
 * Holds the typed count and, on Next, emits a single event that carries the parsed number. Whoever
 * observes the emitted events does the navigation.
 */
package app.core.main.common.viewmodel.onboarding

import android.view.View
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * Onboarding step asking how many cigarettes a day the user smokes; the count goes on to the
 * price-per-pack step.
 */
class CigarettesSmokedViewModel : BaseViewModel2<CigarettesSmokedViewModel.Event>() {

    /**
     * This value is read only when Next is tapped. For example, "  12 " trims to 12 and "-3" still
     * parses to -3.
     */
    val cigarettesText = ObservableField<String>()

    sealed class Event : ViewModelEvent {
        class GoToPricePerPack(val cigarettesSmoked: Int) : Event()
    }

    /**
     * Text that is not a whole number counts as 0.
     */
    fun doNext(view: View) = emitEvent(Event.GoToPricePerPack(cigarettesText.get()?.trim()?.toIntOrNull() ?: 0))
}
