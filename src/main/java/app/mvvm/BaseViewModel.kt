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

    sealed class ValidationState {
        object Valid : ValidationState()
        class Error(val message: String) : ValidationState()
    }

    var validation: ValidationState = ValidationState.Valid
        private set

    /**
     * Keeps the latest result and shows its message through errorMessage; Valid clears it.
     */
    fun updateValidation(value: ValidationState) {
        validation = value
        errorMessage.set((value as? ValidationState.Error)?.message)
    }
}
