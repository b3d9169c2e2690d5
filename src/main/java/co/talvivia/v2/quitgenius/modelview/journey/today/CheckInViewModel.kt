/*
 * Drives the check-in card on the today screen by choosing a display state, an image and a title
 * from a day count. updateCheckInState and updateCheckInMessage use the same day thresholds, so
 * calling both with one count gives matching output. Both first read the 84-day counter on the IO
 * dispatcher, so they must run in a coroutine. States are sent through postState as
 * ViewModelEvents, while imageId, title, canCheckIn and isBadgeShown are data-binding observables.
 */
package co.talvivia.v2.quitgenius.modelview.journey.today

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.service.AnalyticsTracker
import app.repository.CounterStore as CountEventRepository
import app.client.android.main.domain.checkin.CheckInUseCase
import app.client.android.main.ui.journey.today.CanCheckInConsumer
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInMessage
import co.talvivia.v2.quitgenius.model.user.AppState
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import extensions.toObservable
import logging.Logger
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckInViewModel @Inject constructor(
        val appState: AppState,
        val analyticsService: AnalyticsTracker,
        val checkInUseCase: CheckInUseCase,
        val countEventRepository: CountEventRepository,
        val context: Context
) : BaseViewModel<ViewModelEvent>() {

    sealed class CheckInState : ViewModelEvent {
        object GenericState : CheckInState()
        object BadgeState : CheckInState()
        object NormalState : CheckInState()
        object MilestoneState : CheckInState()
        object HiddenState : CheckInState()
    }

    val imageId = ObservableInt(2131231015)
    val title = ObservableField<String>()
    val canCheckIn = ObservableBoolean(true)
    val isBadgeShown = ObservableBoolean()
    var postQuitDate = appState.isPostQuitDate
    val quittingVaping = appState.userInfo.isQuittingVaping

    init {
        // Each change of canCheckIn is passed to a CanCheckInConsumer built on this view model.
        // The subscription is handed to appendDisposable, and errors go to Logger.exception.
        appendDisposable(toObservable(canCheckIn)
                .subscribe(CanCheckInConsumer(this), Logger::exception))
    }

    private fun setState(value: CheckInState) = postState(value)

    // A user with no quitting type reads the default titles.
    private fun CheckInMessage.getTitle(key: String?) = getTitle(key.orEmpty())

    suspend fun updateCheckInState(days: Int) {
        // From day 84 on, the badge state wins once the 84-day check-in has been counted
        if (days > 83 && is84DaysBadge()) {
            setState(CheckInState.BadgeState)
            return
        }
        // Day 29 and later give GenericState, and so does day 84 or later when the badge is not
        // counted; day 28 and earlier give NormalState. Example: days 100 with the counter at 0
        // posts GenericState.
        if (days > 28) {
            setState(CheckInState.GenericState)
        } else {
            setState(CheckInState.NormalState)
        }
    }

    fun handleCheckInResult(result: CheckInUseCase.Result) {
        when (result) {
            CheckInUseCase.Result.Normal -> setState(CheckInState.NormalState)
            CheckInUseCase.Result.Generic -> setState(CheckInState.GenericState)
            CheckInUseCase.Result.Milestone -> setState(CheckInState.MilestoneState)
            CheckInUseCase.Result.Badge -> setState(CheckInState.BadgeState)
        }
    }

    suspend fun updateCheckInMessage(days: Int) {
        if (days > 83 && is84DaysBadge()) {
            imageId.set(2131230870)
            title.set(context.getString(R.string.check_in_84_days_title))
            return
        }
        if (days > 28) {
            // After the first four weeks, rotate through the generic messages
            val statIndex = if (quittingVaping) days % 4 else days % 5
            val genericMessage = CheckInMessage.getGenericMessage(statIndex)
            imageId.set(genericMessage.imageId)
            val text = when (statIndex) {
                0, 1 -> context.getString(genericMessage.getTitle(appState.userInfo.quitting), days)
                4 -> context.getString(genericMessage.getTitle(appState.userInfo.quitting), (days * 0.3).roundToInt())
                else -> context.getString(genericMessage.getTitle(appState.userInfo.quitting))
            }
            title.set(text)
        } else {
            // Up to day 28, each day count selects its own message, and its title is formatted
            // without arguments.
            val messageNo = CheckInMessage.getMessageNo(days)
            imageId.set(messageNo.imageId)
            title.set(context.getString(messageNo.getTitle(appState.userInfo.quitting)))
        }
    }

    /**
     * True only when the counter's value is exactly 1, so any other count keeps the badge state
     * and title from being chosen.
     */
    private suspend fun is84DaysBadge(): Boolean {
        return withContext(Dispatchers.IO) {
            countEventRepository.getOrCreateCounter("check_in_84_days", save = false)
        } == 1
    }
}
