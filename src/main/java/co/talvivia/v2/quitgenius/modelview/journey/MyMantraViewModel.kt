/*
 * Backs a mantra screen: creation logs the Mantra page and launches displayUserMantraValueLambda
 * in viewModelScope with this view model, whose use cases and bound title and body fields it can
 * reach. doClose emits Close, and onMore emits whatever effect pendingEffect holds.
 */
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
    internal val nrtStatusUseCase: GetNRTStatusUseCase,
    internal val exerciseAnswerUseCase: GetExerciseAnswerUseCase
) : BaseViewModel2<ViewModelEvent>() {
    /**
     * Null until set from outside this class, so onMore emits nothing before then.
     */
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

        // Running in viewModelScope, the load is cancelled if the view model is cleared first.
        viewModelScope.launch { displayUserMantraValueLambda(this@MyMantraViewModel) }
    }

    fun doClose(view: View) {
        emitEvent(MyMantraViewModel.Effect.Close)
    }

    /**
     * Runs the effect chosen once the mantra loaded; before that the tap does nothing.
     */
    fun onMore(view: View) {
        pendingEffect?.let { emitEvent(it) }
    }
}
