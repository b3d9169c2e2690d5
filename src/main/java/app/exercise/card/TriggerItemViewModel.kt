/*
 * View model for a titled, checkable item whose single event is TitleChanged, which carries a new
 * title.
 */
package app.exercise.card

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

data class TriggerItemViewModel(val title: String, val isChecked: Boolean) :
    BaseViewModel2<TriggerItemViewModel.Action>() {

    sealed class Action : ViewModelEvent {
        class TitleChanged(val title: String) : Action()
    }
}
