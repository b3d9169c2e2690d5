/*
 * Emits Promised once when the promise is made, leaving it to the screen to end the step.
 */
package app.core.feature.main.ui.onboarding

import android.view.View
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * Last onboarding step: the user's promise to try; making it ends the step.
 */
class PromiseViewModel : BaseViewModel2<PromiseViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object Promised : Event(), ViewModelEvent.Action
    }

    /**
     * The View parameter lets a layout click binding call this method. The view itself is not
     * read.
     */
    fun doPromise(view: View) = emitEvent(Event.Promised)
}
