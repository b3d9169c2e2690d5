/*
 * Detaches every registered child event source from the merged liveData, on the main dispatcher.
 */
package app.mvvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ViewModelBase<*>.clearChildDisposable() {
    viewModelScope.launch(Dispatchers.Main) {
        childLiveDatas.forEach { liveData.removeSource(it) }
    }
}
