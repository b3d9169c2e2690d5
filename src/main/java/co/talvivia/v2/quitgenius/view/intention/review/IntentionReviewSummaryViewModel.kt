/*
 * Backs the review summary screen. On creation it saves a user action in the background. doClose
 * then shows an app-wide snackbar, tracks the review with its completion rate and emits Close,
 * which the fragment turns into navigation.
 */
package co.talvivia.v2.quitgenius.view.intention.review

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.user.usecase.SaveUserActionUseCase
import app.usecase.NoParams
import javax.inject.Inject

@HiltViewModel
internal class IntentionReviewSummaryViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val saveUserActionUseCase: SaveUserActionUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<IntentionReviewSummaryViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object Close : Event()
    }

    // A missing or non-string argument falls back to a single space
    val completionRate: String by lazy {
        // Read once, on the first doClose. The elvis never yields null, so requireNotNull never
        // throws.
        requireNotNull(savedStateHandle.get<Any>("completion_rate") as? String ?: " ") { "completion_rate" }
    }

    init {
        // Runs once per view model and is cancelled if the view model is cleared first; its result
        // is not used.
        viewModelScope.launch {
            saveUserActionUseCase.get(NoParams)
        }
    }

    fun doClose(view: View) {
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.intention_review_complete_snackbar))

        // Send an event when user marks their Review as complete
        analyticsService.trackEvent(
            AnalyticsTracker.AnalyticsEvent.IntentionReviewed,
            mapOf("markedAs" to completionRate)
        )

        emitEvent(Event.Close)
    }
}
