/*
 * Base view model that turns view states into bound boolean flags and sends one-shot events to the
 * screen. setState sets state, errorMessage and the four flags loading, ready, error and empty.
 * The emit and post methods launch on the main dispatcher of viewModelScope before they touch
 * state or events. Events of any ViewModelEvent kind are cast to T and written into an
 * EventLiveData, which getEvents exposes. Disposables added through appendDisposable are kept in
 * one CompositeDisposable, and onCleared disposes it.
 */
package app.mvvm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import component.ComponentItem
import logging.log
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

open class BaseViewModel2<T : ViewModelEvent> : ViewModel() {

    val loading = ObservableBoolean(false)
    val ready = ObservableBoolean(true)
    val error = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val canRetry = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    /**
     * Holds the last value given to setState; only setState writes it.
     */
    var state : ViewState = ViewState.Content
        private set

    /**
     * A state is also an event, so it can be sent to the screen as well as set.
     */
    sealed class ViewState : ViewModelEvent {
        object Content : ViewState()
        object Empty : ViewState()
        class Error(val message: String? = null) : ViewState()
        object ButtonClickedEvent : ViewState()
        object Loading : ViewState()
        object Ready : ViewState()
        object Loaded : ViewState()
        object Success : ViewState()
        object Idle : ViewState()
    }

    /**
     * State, Events and Action subclass ViewState, so setState accepts them and maps their kinds
     * onto the flags.
     */
    sealed class State : ViewState() {
        object Refresh : State()
        object Loading : State()
        object Idle : State()
        class Error(val message: String? = null) : State()
        object Initial : State()
        object Clear : State()
        object ButtonClickedEvent : State()
        object ConnectedEvent : State()
        object LoadingEvent : State()
    }

    sealed class Events : ViewState() {
        object ButtonClickedEvent : Events()
        object LoadingFinished : Events()
        object Loading : Events()
        object ClearError : Events()
        class ShowIntentionError(val message: String) : Events()
    }

    sealed class Action : ViewState() {
        object ButtonClickedEvent : Action()
        object Empty : Action()
        object Loaded : Action()
        class ShowError(val message: String) : Action()
    }

    // Events a view model of any event type may send.

    sealed class Event : ViewModelEvent {
        object ButtonClickedEvent : Event()
        object ErrorEvent : Event()
        object Loading : Event()
        object HideLoading : Event()
        class Error(val message: String? = null) : Event()
        class ErrorMessage(val message: String) : Event()
        object ReminderSaved : Event()
        class ShowTimePicker(val date: Date) : Event()
    }

    sealed class UiEvent : ViewModelEvent {
        object ButtonClickedEvent : UiEvent()
        object ErrorEvent : UiEvent()
        object MeetingNotReady : UiEvent()
    }

    sealed class ButtonEvent : ViewModelEvent {
        object ButtonClickedEvent : ButtonEvent()
        object ResetButton : ButtonEvent()
    }

    sealed class CommonEvent : ViewModelEvent {
        object ButtonClickedEvent : CommonEvent()
    }

    object ButtonClickedEvent : ViewModelEvent

    object ReminderFinishedEvent : ViewModelEvent

    sealed class LoadingState {
        object Shown : LoadingState()
        object Hidden : LoadingState()
    }

    /**
     * Observers reach this through getEvents, which a subclass may override to return a different
     * LiveData.
     */
    internal val events = EventLiveData<T>()
    val componentLiveData = MutableLiveData<List<ComponentItem>>()

    fun emitComponents(components: List<ComponentItem>) {
        // Launched on Main so the LiveData is written on the main thread; the value arrives after
        // the caller has returned.
        viewModelScope.launch(Dispatchers.Main) {
            this@BaseViewModel2.componentLiveData.value = components
        }
    }

    fun emitEvent(event: T) {
        viewModelScope.launch(Dispatchers.Main) {
            events.value = event
        }
    }

    /**
     * Sends an event of any type, such as the shared Event kinds, to the same observers.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEvent(event: ViewModelEvent) = emitEvent(event as T)

    /**
     * postEvent and postAction always forward to sendEvent, and so does postState below for
     * non-ViewState arguments, so each sends the value as an event rather than setting state.
     */
    fun postEvent(event: ViewModelEvent) = sendEvent(event)

    /**
     * When the argument's static type is ViewState, Kotlin picks the more specific
     * postState(ViewState) overload, which sets state instead of sending an event.
     */
    fun postState(event: ViewModelEvent) = sendEvent(event)

    fun postAction(event: ViewModelEvent) = sendEvent(event)

    /**
     * Sets the state on the main dispatcher, so any thread may call this.
     */
    fun postState(value: ViewState) {
        // setState runs later on Main, so state and the flags are not yet updated when postState
        // returns.
        viewModelScope.launch(Dispatchers.Main) { setState(value) }
    }

    fun setAction(value: Action) = setState(value)

    fun updateState(value: ViewState) = setState(value)

    /**
     * Only Shown turns loading on; ready, error and empty are left as they were.
     */
    fun setLoadingState(value: LoadingState) = loading.set(value is LoadingState.Shown)

    /**
     * Logs the throwable and then shows the error state with no message, which sets errorMessage
     * to null.
     */
    open fun onError(throwable: Throwable) {
        log(throwable)
        setState(ViewState.Error(null))
    }

    /**
     * Exactly one of loading, ready, error and empty is true: the loading and button-clicked
     * kinds map to loading, the error kinds to error, the empty kinds to empty and the rest to
     * ready. errorMessage changes only for an error kind, and canRetry is never set here.
     */
    fun setState(value: ViewState) {
        state = value
        val message = when (value) {
            is ViewState.Error -> value.message
            is State.Error -> value.message
            is Events.ShowIntentionError -> value.message
            is Action.ShowError -> value.message
            else -> null
        }
        val isError = value is ViewState.Error || value is State.Error ||
            value is Events.ShowIntentionError || value is Action.ShowError
        // Example: State.Error("x") sets errorMessage to "x", error to true and ready to false; a
        // later Content clears error but keeps "x" in errorMessage.
        if (isError) errorMessage.set(message)
        val isLoading = value is ViewState.ButtonClickedEvent || value is ViewState.Loading ||
            value is State.Loading || value is State.LoadingEvent || value is State.ButtonClickedEvent ||
            value is Events.Loading || value is Events.ButtonClickedEvent || value is Action.ButtonClickedEvent
        val isEmpty = value is ViewState.Empty || value is Action.Empty
        loading.set(isLoading)
        error.set(isError)
        empty.set(isEmpty)
        ready.set(!isLoading && !isError && !isEmpty)
    }


    /**
     * Holds each disposable passed to appendDisposable until onCleared disposes them together.
     */
    val disposables = CompositeDisposable()

    /**
     * After disposal, the CompositeDisposable disposes at once any disposable that is added later.
     */
    override fun onCleared() = disposables.dispose()

    fun appendDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Open so that ViewModelBase can return its merged LiveData instead.
     */
    open fun getEvents(): LiveData<T> = events
}
