/*
 * Backs the intention summary screen. It reads its arguments lazily from SavedStateHandle, using
 * defaults when they are missing, and exposes continueVisible for the layout. On doClose it logs
 * the page closing and sends Close through the base event stream.
 */
package co.talvivia.v2.quitgenius.view.intention

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.intention2.SetIntentionUseCase
import javax.inject.Inject
import app.service.AnalyticsTracker
import app.user.usecase.SaveUserActionUseCase

@HiltViewModel
class IntentionSummaryViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val setIntentionUseCase: SetIntentionUseCase,
    val saveUserActionUseCase: SaveUserActionUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<IntentionSummaryViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object Close : Event()
        object Completed : Event()
    }

    internal val intention: String by lazy {
        // Because of the elvis default, requireNotNull never throws here; a missing or non-String
        // value yields a single space.
        requireNotNull(savedStateHandle.get<Any>("intention") as? String ?: " ") { "intention" }
    }
    internal val dayChosen: Int by lazy {
        requireNotNull(savedStateHandle.get<Any>("dayChosen") as? Int ?: 7) { "dayChosen" }
    }
    val dateCreated: Long? by lazy {
        // Null when the key is absent or not a Long; the fragment then uses the current time.
        savedStateHandle.get<Any>("dateCreated") as? Long
    }
    internal val isEditingIntention: Boolean by lazy {
        requireNotNull(savedStateHandle.get<Any>("isEditingIntention") as? Boolean ?: false) { "isEditingIntention" }
    }

    val continueVisible = ObservableBoolean(true)

    /**
     * Logging happens before the event, which the fragment handles by popping back to home.
     */
    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.IntentionSummary)
        sendEvent(Event.Close)
    }
}
