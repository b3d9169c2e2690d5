/*
 * Backs the intention editor: it reads an optional prefilled name, creation date and chosen day
 * from the saved state, then validates every change of the text state. Each text value updates the
 * validation state, the hint visibility and whether Save is enabled. The chosen day picks the
 * question prompt. Closing logs analytics and emits a Close event for the fragment to handle.
 */
package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.BaseViewModel.ValidationState
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.state.MutableUiStateFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.state.StateFlows

@HiltViewModel
class SetIntentionViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context
) : BaseViewModel<SetIntentionViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object Close : Event()
        class Save(val dayChosen: Int, val intention: String, val dateCreated: Long): Event()
    }

    val intentionName by lazy {
        // Reading as Any and casting with as? yields null rather than throwing when the key is
        // absent or holds another type.
        savedStateHandle.get<Any>("intentionName") as? String
    }

    val dateCreated by lazy {
        savedStateHandle.get<Any>("dateCreated") as? Long
    }

    // Falls back to 7 days when no valid day was passed in
    val dayChosen by lazy {
        requireNotNull(savedStateHandle.get<Any>("dayChosen") as? Int ?: 7) { "dayChosen" }
    }

    val text = StateFlows.createState("") as MutableUiStateFlow<String>
    val enableSave = ObservableBoolean(false)
    // The validation message under the text field, shown only while the text is too long.
    val hint = errorMessage
    val hintVisible = ObservableBoolean(false)

    /**
     * Evaluated during construction, which forces the lazy dayChosen; 1 and 7 pick their own
     * prompts and any other value, such as 30, gets the 30-day prompt.
     */
    @StringRes
    val intentionTextRes = when(dayChosen) {
        1 -> R.string.intentions_what_is_intention_today // Today
        7 -> R.string.intentions_what_is_intention_next_7_days // Next 7 days
        else -> R.string.intentions_what_is_intention_next_30_days
    }

    init {
        // Example: 1001 characters gives an Error, shows the hint and disables Save; 1000
        // characters is Valid; blank text is Valid but still keeps Save off.
        text.onEach { value ->
            updateValidation(
                if (value.length > 1000) {
                    ValidationState.Error(context.getString(R.string.intention_error_text, value.length))
                } else {
                    ValidationState.Valid
                }
            )
            hintVisible.set(validation is ValidationState.Error)
            // This relies on validation already holding the state just passed to updateValidation.
            enableSave.set(!value.isBlank() && validation == ValidationState.Valid)
        }.catch {
            // An exception thrown in onEach is logged and ends this collection, so later edits no
            // longer update validation or Save.
            Logger.log(it)
        }.launchIn(viewModelScope)

        // The prefilled name goes through the same validation as typed input, so an existing
        // intention enables Save without edits.
        intentionName?.let { name ->
            text.value = name
        }
    }

    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.WriteYourIntention)
        sendEvent(Event.Close)
    }
}
