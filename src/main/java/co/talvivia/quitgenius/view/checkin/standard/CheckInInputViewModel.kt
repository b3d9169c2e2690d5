/*
 * Holds the state of the check-in input screen as an observable flow. It also reads the check-in
 * date, confirmation flag and entry source from the saved navigation arguments. Other classes
 * write to mutableState directly: ScreenContent changes the count and the button, and
 * ClearEventFunction clears a handled event. Collection starts in init.
 */
package co.talvivia.quitgenius.view.checkin.standard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import buttons.ButtonStyle
import app.checkin.DailyCheckInUseCase
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import app.ui.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.user.usecase.GetUserUseCase
import java.util.Date
import javax.inject.Inject

class CheckInInputViewModel @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val checkInUseCase: DailyCheckInUseCase,
    stateHandle: SavedStateHandle,
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * The date argument is epoch milliseconds; when it is absent the date falls back to
     * DateFormatter.yesterday().
     */
    val date = stateHandle.get<Long?>(ARG_DATE)?.let(::Date) ?: DateFormatter.yesterday()
    val skipConfirmation = stateHandle.get<Boolean?>(ARG_SKIP_CONFIRMATION) ?: false
    val startedFrom: String = stateHandle.get<String>(ARG_STARTED_FROM) ?: "Unknown"

    /**
     * This is public because ScreenContent and ClearEventFunction update it directly instead of
     * going through methods.
     */
    val mutableState = MutableStateFlow(CheckInInputUiState())
    val uiState = mutableState.asStateFlow()

    init {
        // Runs in viewModelScope, so observation stops when the view model is cleared.
        viewModelScope.launch {
            observeCheckIn(this@CheckInInputViewModel)
        }
    }

    /**
     * Count starts at 1, and the button starts as Continue. Event holds a one-off instruction
     * until something sets it back to null.
     */
    data class CheckInInputUiState(
        val title: Int? = null,
        val addiction: Addiction? = null,
        val count: Int = 1,
        val callToActionButton: CallToActionButton = CallToActionButton.Continue,
        val event: Event? = null,
    ) {
        /**
         * These flags are computed from count when each copy is made: at count 1 only increment is
         * allowed, and at count 99 only decrement is allowed.
         */
        val canIncrement: Boolean = count < 99
        val canDecrement: Boolean = count > 1

        enum class CallToActionButton : ButtonStyle {
            Continue, Loading
        }
    }

    sealed class Event {
        data class NavigateToConfirmation(
            val content: DailyCheckInContent,
            val abstained: Boolean = false,
        ) : Event()

        /**
         * Date is in epoch milliseconds, and units may be null; onEventCoroutine passes both on as
         * a fragment result.
         */
        data class CheckInSuccessful(val date: Long, val units: Double?) : Event()
    }

    companion object {
        private const val ARG_DATE = "date"
        private const val ARG_SKIP_CONFIRMATION = "skipConfirmation"
        private const val ARG_STARTED_FROM = "startedFrom"
    }
}
