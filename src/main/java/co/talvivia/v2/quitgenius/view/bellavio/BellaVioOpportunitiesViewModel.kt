package co.talvivia.v2.quitgenius.view.bellavio

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.BaseViewModel2.Events
import app.mvvm.ViewModelEvent
import app.taltatix.ClearBellaVioUseCase
import app.taltatix.GetBellaVioUseCase
import app.taltatix.SetBellaVioUseCase
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BellaVioOpportunitiesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val getBellaVioUseCase: GetBellaVioUseCase,
    val setBellaVioUseCase: SetBellaVioUseCase,
    val clearBellaVioUseCase: ClearBellaVioUseCase,
) : BaseViewModel2<BellaVioOpportunitiesViewModel.Event>() {
    var bellaVio: BellaVio? = null

    val intention: ObservableField<String> = ObservableField("")
    val canSave: ObservableBoolean = ObservableBoolean(false)

    init {
        // Validate the intention length and allow saving only for non-blank text without an error
        intention.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val value = intention.get()
                val count = value?.length ?: 0
                // The limit is 1000 characters: 1000 clears the error, while 1001 shows the error
                // text with the count 1001 filled in.
                if (count > 1000) {
                    setState(Events.ShowIntentionError(context.getString(R.string.intention_error_text, count)))
                } else {
                    setState(Events.ClearError)
                }
                // Saving is allowed only when the text is non-blank and the state set just above
                // is ClearError, so 1001 or more characters keep saving disabled.
                canSave.set(!intention.get().isNullOrBlank() && state == Events.ClearError)
            }
        })
    }

    fun refreshData() {
        // bellaVio stays null until this get returns, so a save made before then sends null
        // Params.
        viewModelScope.launch {
            bellaVio = getBellaVioUseCase.get(NoParams)
        }
    }

    fun saveBellaVio() {
        setState(Events.ButtonClickedEvent)

        viewModelScope.launch {
            // A null bellaVio gives null Params, because copy is only called on a loaded care
            // update.
            when (setBellaVioUseCase.get(SetBellaVioUseCase.Params(bellaVio?.copy(opportunities = intention.get())))) {
                // With no care update, the error state is cleared and saving is enabled again so
                // the user can retry.
                SetBellaVioUseCase.Result.NoBellaVio -> {
                    setState(Events.ClearError)
                    canSave.set(true)
                }
                else -> {
                    clearBellaVioUseCase.get(NoParams)
                    // This passes the mood of the bellaVio read before saving, not the edited
                    // intention, and an empty string when no care update was loaded.
                    postEvent(Event.MoodSelected(bellaVio?.mood ?: ""))
                }
            }
        }
    }

    sealed class Event : ViewModelEvent {
        class MoodSelected(val mood: String) : Event()
    }
}
