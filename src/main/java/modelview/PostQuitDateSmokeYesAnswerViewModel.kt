/*
 * Declares no state of its own: the screen communicates only through the two singleton Event
 * objects.
 */
package modelview

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * State of the "yes, I smoked" answer screen: its two buttons emit IdleState (change the quit date)
 * or ActiveState (keep it).
 */
class PostQuitDateSmokeYesAnswerViewModel : BaseViewModel2<PostQuitDateSmokeYesAnswerViewModel.Event>() {

    /**
     * Because Event is sealed, a when over it can be exhaustive without an else branch.
     */
    sealed class Event : ViewModelEvent {
        object IdleState : Event()
        object ActiveState : Event()
    }
}
