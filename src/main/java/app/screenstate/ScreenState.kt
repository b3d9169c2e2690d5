package app.screenstate

import app.viewmodel.BaseViewModel2
import app.viewmodel.ViewModelEvent

/**
 * Holds an idle or active state; the two kinds are singletons.
 */
class ScreenState() : BaseViewModel2<ScreenState.ScreenStateKind>() {
  sealed class ScreenStateKind: ViewModelEvent {
    object IdleState : ScreenStateKind()
    object ActiveState : ScreenStateKind()
  }
}
