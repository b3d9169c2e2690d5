package app.mvvm

/**
 * Marker interfaces with no members, used only to type events.
 */
interface ViewModelEvent {
    interface UiSignal : ViewModelEvent

    interface Action : ViewModelEvent

    /**
     * Markers that say what an event asks of the screen: to finish, be dismissed, close or
     * navigate on.
     */
    interface Finish : ViewModelEvent

    interface Dismiss : ViewModelEvent

    interface Close : ViewModelEvent

    interface Navigation : ViewModelEvent
}
