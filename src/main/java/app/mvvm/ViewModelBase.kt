/*
 * View model whose events join its own with those of child view models. The mediator liveData is
 * fed by the inherited events and by each registered child's events, and getEvents returns it.
 * Every addSource call runs on the main dispatcher, and childLiveDatas records each child source
 * so that it can be removed later.
 */
package app.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ViewModelBase<T : ViewModelEvent> : BaseViewModel2<T>() {
     internal val liveData = EventLiveData<T>()
     val childLiveDatas = ArrayList<LiveData<*>>()

    init {
        //merge parents events
        viewModelScope.launch(Dispatchers.Main) {
            liveData.addSource(super.getEvents()) {
                liveData.value = it
            }
        }
    }

    final override fun getEvents(): LiveData<T> = liveData

    fun <VM : BaseViewModel2<out T>> registerChildViewModel(viewModel: VM): VM {
        viewModelScope.launch(Dispatchers.Main) {
            val childData = viewModel.getEvents()
            childLiveDatas.add(childData)
            liveData.addSource(childData) {
                liveData.value = it as T
            }
        }
        return viewModel
    }
}
