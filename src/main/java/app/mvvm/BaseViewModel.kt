package app.mvvm

import android.app.Application
import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel<T : ViewModelEvent>
constructor(application: Application) : AndroidViewModel(application) {
    protected val resources: Resources = application.resources

    private val events = EventLiveData<T>()
    val showLoading = ObservableBoolean(true)
    val fullScreeenProgress = ObservableBoolean(false)

    /**
     * The value is set on the main dispatcher, so any thread may call this. Nothing is sent once
     * viewModelScope is cancelled.
     */
    fun emitEvent(event: T) {
        viewModelScope.launch(Dispatchers.Main) {
            events.value = event
        }
    }
}
