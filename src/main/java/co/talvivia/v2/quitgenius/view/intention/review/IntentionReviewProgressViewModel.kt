/*
 * Holds the data and events for the intention review screen. On creation it sets the Initial state
 * and starts LoadIntentionCoroutine in viewModelScope, which is cancelled when the view model is
 * cleared. The fragment observes intentionState to get the loaded intention. It also observes the
 * events, where Close and Finish are delivered through sendEvent.
 */
package co.talvivia.v2.quitgenius.view.intention.review

import app.service.AnalyticsTracker
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.intention2.GetIntentionUseCase
import app.intention2.SetReviewIntentionUseCase
import kotlinx.coroutines.launch
import review.LoadIntentionCoroutine
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class IntentionReviewProgressViewModel @Inject constructor(
    val getIntentionUseCase: GetIntentionUseCase,
    val setReviewIntentionUseCase: SetReviewIntentionUseCase,
    val analyticsService: AnalyticsTracker
) : BaseViewModel2<IntentionReviewProgressViewModel.Event>() {

    /**
     * Read by the fragment to get the intention's duration and name when Finish is handled.
     */
    val intentionState: MutableLiveData<GetIntentionUseCase.GetIntentionResult> = MutableLiveData()
    var summaryText = MutableLiveData<String>()

    init {
        setState(BaseViewModel2.State.Initial)
        viewModelScope.launch(
            block = LoadIntentionCoroutine(this, null)
        )
    }

    /**
     * The view argument is never read. The closed page is logged before Close is sent, so
     * analytics records it even though the screen then pops back.
     */
    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.HowDidIntentionGo)
        sendEvent(Event.Close)
    }

    sealed class Event : ViewModelEvent {
        object Close : Event()
        object Finish : Event()
    }
}
