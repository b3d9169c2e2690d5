/*
 * Builds the seven days before today as DayItems whose drink counts the user edits, and reports
 * the week's total each time any day changes. Totals travel as CountSelected through
 * actionLiveData, which ActionsObserver watches until onCleared removes it. The last alcohol
 * check-in is fetched once on ioDispatcher when the view model is created and kept in lastCheckIn.
 */
package co.talvivia.v2.quitgenius.modelview.checkin.alcohol

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import app.core.common.lib.repository.alcohol.checkin.AlcoholCheckInRepository
import app.core.common.lib.viewmodel.checkin.alcohol.ActionsObserver
import app.core.common.lib.viewmodel.checkin.alcohol.DayItem
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.DateFormatter.addDays
import app.ui.DateFormatter.format
import co.talvivia.v2.quitgenius.model.checkin.AlcoholLastCheckIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData as v
import androidx.lifecycle.Observer as w

/**
 * Alcohol detail check in screen
 * Displays the past 7 days and asks the user how many drinks they have had on each of those days.
 */
class AlcoholCheckInDetailViewModel @Inject constructor(
    val alcoholCheckInRepository: AlcoholCheckInRepository,
    private val analyticsService: AnalyticsTracker,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2<ViewModelEvent>() {

    val isLoading = ObservableBoolean()
    val checkInItems = v<List<DayItem>>()
    val actionLiveData = v<ViewModelEvent>()
    /**
     * Stays null until loadLastCheckIn has finished.
     */
    var lastCheckIn: AlcoholLastCheckIn? = null
    val days: List<DayItem>
    val actions: w<ViewModelEvent> = ActionsObserver(this)

    init {
        val today = Date()
        // The value it counts back from 1 to 7, so the list runs from yesterday to a week ago, and
        // only the first caption gets the Yesterday prefix. For example, a Wednesday run yields
        // Tuesday first, marked Yesterday, and the previous Wednesday last.
        days = (1..7).map {
            val date = addDays(today, -it)
            val pattern = if (it == 1) {
                "'Yesterday \u00b7' E, MMM d"
            } else {
                "E, MMM d"
            }
            val caption = format(date, pattern)
            DayItem(
                caption, ObservableFloat()
            ).also { dayItem ->
                bindItem(dayItem)
            }
        }
        checkInItems.value = days
        // observeForever has no lifecycle owner, so onCleared must remove this observer or it
        // stays registered.
        actionLiveData.observeForever(actions)
        viewModelScope.launch {
            loadLastCheckIn()
        }
    }

    private suspend fun loadLastCheckIn() {
        // load the last check in
        lastCheckIn = withContext(ioDispatcher) {
            alcoholCheckInRepository.fetchLastCheckIn()
        }
    }

    /**
     * Each change to a day's drinks is passed on as the week's total, rounded to whole drinks.
     */
    private fun bindItem(item: DayItem) {
        item.drinks.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Sums every day's drinks, not just the one that changed, and toInt drops the
                // fraction: days holding 1.5 and 2.7 post CountSelected(4). days is read only when
                // a callback fires, which is after init has assigned it. postValue lets a change
                // arrive from any thread.
                actionLiveData.postValue(Action.CountSelected(days.sumOf { it.drinks.get().toDouble() }.toInt()))
            }
        })
    }

    override fun onCleared() {
        actionLiveData.removeObserver(actions)
        disposables.dispose()
    }

    fun doClose(view: View) {
        sendEvent(Action.Close)
    }

    sealed class Action : ViewModelEvent {
        object Close : Action(), ViewModelEvent.Dismiss

        object Back : Action()

        object Continue : Action(), ViewModelEvent.Finish

        object Save : Action()

        class CountSelected(val count: Int) : Action()

        object OpenPostCheckIn : Action()

        class OpenPostCheckInWithFewerDrinks(val fewerDrinks: Int) : Action()

        object Done : Action()
    }
}
