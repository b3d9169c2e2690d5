package app.di.viewmodel

import app.base.BaseViewModel2
import app.base.ViewModelEvent

/**
 * Holds a single Idle action and adds no behaviour to the base view model.
 */
class ProgressEvent: BaseViewModel2<ViewModelEvent>() {
    sealed class Action : ViewModelEvent {
        object Idle: Action()
    }
}
