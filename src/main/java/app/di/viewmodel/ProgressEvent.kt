/*
 * Defines the actions a progress screen can post, as a view model whose events are
 * ViewModelEvents.
 */
package app.di.viewmodel

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

class ProgressEvent: BaseViewModel2<ViewModelEvent>() {
    /**
     * Idle and CancelProgress are singletons, so each instance can be compared by identity.
     */
    sealed class Action : ViewModelEvent {
        object Idle: Action()
        object CancelProgress: Action()
    }
}
