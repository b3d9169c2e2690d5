package app.mvvm

import android.app.Application
import android.content.res.Resources
import androidx.databinding.ObservableBoolean

/**
 * The application is optional: view models built without one have no [resources].
 */
open class BaseViewModel<T : ViewModelEvent>() : BaseViewModel2<T>() {
    protected lateinit var resources: Resources
        private set

    constructor(application: Application) : this() {
        resources = application.resources
    }

    val showLoading = ObservableBoolean(true)
    val fullScreeenProgress = ObservableBoolean(false)
}
