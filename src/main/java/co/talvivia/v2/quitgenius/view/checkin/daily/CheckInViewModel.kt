/*
 * Holds the state of the daily check-in screen for one day, taken from saved-state arguments or
 * defaulting to yesterday. It watches the user flow to pick a title for the selected addiction,
 * and computes the day name and date label once at construction. submit hands the current user to
 * DoActionCoroutine, which reads this class's date, origin and abstained flag and emits the
 * navigation events the fragment handles.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkin.DailyCheckInUseCase
import app.service.AnalyticsTracker
import app.ui.DateFormatter
import app.user.usecase.GetUserUseCase
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CheckInViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    val analyticsService: AnalyticsTracker,
    val checkInUseCase: DailyCheckInUseCase,
    @ApplicationContext val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Events the fragment turns into navigation: Continue after a save, NavigateUpEvent to go
     * back, and CheckInInputEvent to open the input screen.
     */
    sealed class CheckInViewModelEvent : ViewModelEvent {
        data class Continue(
            val checkInContent: DailyCheckInContent,
            val abstained: Boolean
        ) : CheckInViewModelEvent()

        object NavigateUpEvent : CheckInViewModelEvent()
        class CheckInInputEvent(val date: Date, val startedFrom: String) : CheckInViewModelEvent()
    }

    /**
     * Starts on the alcohol title until the user flow emits.
     */
    val titleStringId = ObservableInt(R.string.daily_check_in_alcohol_given_day)
    val abstained: ObservableBoolean = ObservableBoolean(false)
    val showDrinks: ObservableBoolean = ObservableBoolean(false)
    val saving: ObservableBoolean = ObservableBoolean(false)
    /**
     * Arguments arrive as epoch milliseconds; with none, the screen checks in for yesterday.
     */
    val date = stateHandle.get<Long>("date")?.let { Date(it) } ?: DateFormatter.yesterday()
    val startedFrom = stateHandle.get<String>("startedFrom") ?: "Unknown"
    val dayName: String
    val dateLabel: String
    private val userFlow = getUserUseCase(false)

    init {
        // Keep the title in step with the user's selected addiction.
        userFlow.onEach {
            titleStringId.set(
                if (it.addictionSelected == Addiction.Alcohol) {
                    R.string.daily_check_in_alcohol_given_day
                } else {
                    R.string.daily_check_in_opioids_given_day
                }
            )
        }.launchIn(viewModelScope)
        // For yesterday, dayName is the yesterday string and the label carries the weekday; any
        // other day gets its weekday name as dayName and a label without it. The day of the month
        // is quoted into the pattern, so the formatter copies it as literal text.
        val dayOfTheMonth = DateFormatter.dayOfMonth(date)
        dayName = if (DateFormatter.isSameDay(date, DateFormatter.yesterday())) {
            context.getString(R.string.yesterday)
        } else {
            DateFormatter.format(date, "EEEE")
        }
        dateLabel = if (DateFormatter.isSameDay(date, DateFormatter.yesterday())) {
            DateFormatter.format(date, "EEEE, MMMM '$dayOfTheMonth' yyyy")
        } else {
            DateFormatter.format(date, "MMMM '$dayOfTheMonth' yyyy")
        }
    }

    /**
     * Answers with the current user once: DoActionCoroutine saves the check-in or opens the input
     * screen.
     */
    fun submit() {
        userFlow.take(1).onEach { DoActionCoroutine(this)(it) }.launchIn(viewModelScope)
    }

    companion object
}
