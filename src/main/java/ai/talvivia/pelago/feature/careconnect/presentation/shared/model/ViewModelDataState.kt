package ai.talvivia.pelago.feature.careconnect.presentation.shared.model

/**
 * Covariant in T so the Nothing-typed Loading and Error objects can stand for any
 * ViewModelDataState<T>.
 */
sealed class ViewModelDataState<out T> {

    /**
     * The UI is in loading state
     */
    data object Loading : ViewModelDataState<Nothing>()

    /**
     * The UI has data to show
     */
    data class Data<out T>(val data: T) : ViewModelDataState<T>()

    /**
     * The UI is showing error message
     */
    data class Error(val exception: Throwable) : ViewModelDataState<Nothing>()
}
