package co.talvivia.v2.quitgenius.modelview.journey

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import kotlinx.coroutines.launch
import app.service.AnalyticsTracker
import app.usecase.journey.GetExerciseAnswerUseCase
import app.usecase.journey.GetNRTStatusUseCase
import javax.inject.Inject

class MyMantraViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    private val getNRTStatusUseCase: GetNRTStatusUseCase,
    private val getExerciseAnswerUseCase: GetExerciseAnswerUseCase
) : BaseViewModel2<ViewModelEvent>() {
    var pendingEffect: Effect? = null
    val mantraTitle = ObservableField<String>()
    val mantraBody = ObservableField<String>()

    sealed class Effect : ViewModelEvent {
        object Open : Effect()
        object Close : Effect()
        object Share : Effect()
    }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Mantra)

        viewModelScope.launch {
            val mantra = getExerciseAnswerUseCase.getValueForCategoryId("mantras")
            // Stops without setting either field when there is no mantra or no category title, so
            // title and body stay unset together.
            mantraTitle.set(mantra?.category?.title ?: return@launch)
            // The smart cast after the early return lets mantra be used here without a null check.
            mantraBody.set(mantra.value)
        }
    }

    fun doClose(view: View) {
        emitEvent(MyMantraViewModel.Effect.Close)
    }
}
