/*
 * A function object that returns the activity's ViewModelStore on every call.
 */
package app.core.feature.main.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands out the activity's own view model store, so view models live as long as the activity.
 */
class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The activity owns this store, so nothing is copied or created here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
