/*
 * Backs the reasons-to-quit screen: it logs the page view, then loads the user's saved exercise
 * answers in viewModelScope and shows the first two as reasons, while its close handler emits
 * ReasonsClose.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import kotlinx.coroutines.launch
import app.usecase.NoParams
import app.usecase.journey.GetExerciseAnswerUseCase
import javax.inject.Inject

class ReasonsToQuitViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    val getExerciseAnswerUseCase: GetExerciseAnswerUseCase
) : BaseViewModel<ViewModelEvent>() {

    sealed class ReasonsAction : ViewModelEvent {
        object ReasonsNext : ReasonsAction()
        object ReasonsClose : ReasonsAction()
    }

    val firstReason = ObservableField<String?>()
    val secondReason = ObservableField<String?>()

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ReasonsToQuit)
        viewModelScope.launch {
            val answers = getExerciseAnswerUseCase.get(NoParams)
            // getOrNull avoids an index exception on short lists: with one answer the second
            // reason stays null, an empty list leaves both null, and answers past the second are
            // never shown.
            firstReason.set(answers.getOrNull(0))
            secondReason.set(answers.getOrNull(1))
        }
    }

    fun doClose(view: View) {
        emitEvent(ReasonsAction.ReasonsClose)
    }

}
