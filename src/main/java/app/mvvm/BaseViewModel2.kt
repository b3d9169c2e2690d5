package app.mvvm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.ComponentItem
import app.logging.log
import cq.b_2
import cq.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel2<T : ViewModelEvent> : ViewModel() {

    val loading = ObservableBoolean(false)
    val ready = ObservableBoolean(true)
    val error = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val canRetry = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    var state : ViewState = ViewState.Content

    sealed class ViewState {
        object Content : ViewState()
        object Empty : ViewState()
        class Error(val message: String? = null) : ViewState()
        object ButtonClickedEvent : ViewState()
    }

    private val events = EventLiveData<T>()
    val componentLiveData = MutableLiveData<List<ComponentItem>>()

    /**
     * Set on the main dispatcher so other threads can emit. Observers see the latest list.
     */
    fun emitComponents(components: List<ComponentItem>) {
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
     * The error is shown without a message, which clears errorMessage to null.
     */
    open fun onError(throwable: Throwable) {
        log(throwable)
        setState(ViewState.Error(null))
    }

    /**
     * Exactly one of loading, ready, error and empty is true, and ButtonClickedEvent maps to
     * loading. errorMessage changes only for Error, and canRetry is never set here.
     */
    fun setState(value: ViewState) {
        state = value
        if (value is ViewState.Error) errorMessage.set(value.message)
        loading.set(state is ViewState.ButtonClickedEvent)
        ready.set(state is ViewState.Content)
        error.set(state is ViewState.Error)
        empty.set(state is ViewState.Empty)
    }


    private val disposables = b_2()

    override fun onCleared() = disposables.d()

    fun appendDisposable(disposable: c_2) {
        disposables.a(disposable)
    }

    /**
     * Open so that subclasses can return a merged stream instead.
     */
    open fun getEvents(): LiveData<T> = events
}
