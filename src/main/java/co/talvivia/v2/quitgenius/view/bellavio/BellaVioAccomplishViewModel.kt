/*
 * Holds the accomplishment step's observable UI state for data binding: the input text, a submit
 * flag derived from it, and loading and title flags. On creation it registers the text watcher
 * first and only then starts the content loader in viewModelScope. Because of that order, text
 * filled in on start already updates the submit flag.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.bellavio.AccomplishContentLoader
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.taltatix.GetBellaVioUseCase
import app.taltatix.SaveBellaVioUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Care update step asking what the user accomplished; the text already stored for this update is
 * filled in on start, and saving or skipping finishes the step.
 */
@HiltViewModel
class BellaVioAccomplishViewModel @Inject constructor(
    val context: Context,
    val saveBellaVioUseCase: SaveBellaVioUseCase,
    val getBellaVioUseCase: GetBellaVioUseCase,
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Finish is the only event; the fragment compares against this object to decide when to
     * navigate.
     */
    sealed class UiEvent : ViewModelEvent {
        object Finish : UiEvent()
    }

    @JvmField val isLoading = ObservableBoolean(false)
    @JvmField val isSubmitEnabled = ObservableBoolean(false)
    @JvmField val isTitleVisible = ObservableBoolean(false)
    @JvmField val title = ObservableField<String>()
    /**
     * Starts empty, so submit stays disabled until the user types.
     */
    @JvmField val inputText = ObservableField<String>("")

    /**
     * The answer being edited; the same field the input is bound to.
     */
    val accomplish: ObservableField<String> get() = inputText

    init {
        // Saving is offered only once something other than blanks has been written.
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // For example, null, "" or "   " leave the flag false, while "ran" sets it true.
                isSubmitEnabled.set(!inputText.get().isNullOrBlank())
            }
        })
        viewModelScope.launch { AccomplishContentLoader(this@BellaVioAccomplishViewModel).load() }
    }
}
