/*
 * View model whose events are one of two singleton states: idle or active.
 */
package app.screenstate

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

class ScreenState() : BaseViewModel2<ScreenState.ScreenStateKind>() {
  sealed class ScreenStateKind: ViewModelEvent {
    object IdleState : ScreenStateKind()
    object ActiveState : ScreenStateKind()
  }
}
