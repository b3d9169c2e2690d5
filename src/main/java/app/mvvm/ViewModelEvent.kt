package app.mvvm

/**
 * Marker interfaces with no members, used only to type events.
 */
interface ViewModelEvent {
    interface UiSignal : ViewModelEvent

    interface Action : ViewModelEvent
}
