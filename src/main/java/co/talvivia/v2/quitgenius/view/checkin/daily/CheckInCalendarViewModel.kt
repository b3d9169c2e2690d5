/*
 * Loads the logged check-ins and baseline for the addiction stored in shared preferences, then
 * turns every day from the start date through yesterday into one CalendarDay per month holding
 * each day's units. The months go out through calendarDays. Each month's formatter flow is merged,
 * and every date it emits goes to setSelectedDate, which fills the title, subtitle and colour
 * state for that day. When isLoading turns true while a date is selected, the date is recorded as
 * use-free after a debounce. addCheckIn then adds the entry locally, rebuilds the months, listens
 * to them again and reselects the date. loadData must set startDate and endDate before
 * buildCalendarDays runs, because both are lateinit.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.DateFormatter
import app.checkin.GetBaselineUseCase
import app.checkin.GetCheckinsAndBaselineUseCase
import app.checkin.DailyCheckInUseCase
import app.ui.addDays
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.Baseline
import co.talvivia.v2.quitgenius.model.checkin.BaselineCheckInContent
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import co.talvivia.v2.quitgenius.model.user.Addiction
import javax.inject.Inject
import logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CheckInCalendarViewModel @Inject constructor(
    private val getCheckInsAndBaselineUseCase: GetCheckinsAndBaselineUseCase,
    private val getBaselineUseCase: GetBaselineUseCase,
    private val checkInUseCase: DailyCheckInUseCase,
    val analyticsService: AnalyticsTracker,
    sharedPreferences: SharedPreferences,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel2<CheckInCalendarViewModel.ViewEvent>() {

    /**
     * Builds one titlecased first letter per weekday, starting at the calendar's first day of the
     * week. For example, a Monday start gives value 2 for i = 0.
     */
    val weekdayLetters: ArrayList<String> = run {
        val calendar = Calendar.getInstance()
        val startDayOfWeek = calendar.firstDayOfWeek
        val daysOfWeek = (0 until 7).map { i ->
            calendar[Calendar.DAY_OF_WEEK] = (startDayOfWeek + i) % 7
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                .first()
                .titlecase()
        }
        ArrayList(daysOfWeek)
    }

    val calendarDays = MutableLiveData<List<CalendarDay>>()
    val hasCheckIn = ObservableBoolean(false)
    val isLoading = MutableStateFlow(false)
    private val hasSelectedDate = MutableStateFlow(false)
    val isDateSelected = MutableStateFlow(false)
    val selectedDateText = MutableStateFlow("")
    val selectedDateTitle = MutableStateFlow("")
    val selectedDateSubtitle = MutableStateFlow("")
    val freeTitle = MutableStateFlow("")
    val backgroundColor = ObservableInt(R.color.background_mintgreen)
    val freeActionLabel = MutableStateFlow("")
    val addActionLabel = MutableStateFlow("")
    /**
     * Stays -1 until loadData copies the baseline from the loaded content. setSelectedDate
     * compares each entry's units against it.
     */
    private var standardUnitsLimit = -1f
    private val selectedAddiction = sharedPreferences.getString("selectedAddiction", null)
    /**
     * Replaced on each load and appended to by addCheckIn. Both buildCalendarDays and
     * setSelectedDate look up a day here by same-day match, and the first match wins.
     */
    private var checkInEntries = arrayListOf<CheckInEntry>()
    var selectedDate: Date? = null
    private lateinit var endDate: Date
    private lateinit var startDate: Date
    /**
     * Holds the merged day-selection collector so collectDays can cancel the old one before
     * starting another.
     */
    private var collectJob: Job? = null

    init {
        viewModelScope.launch {
            // With no stored addiction nothing loads. A stored name that matches no Addiction
            // constant makes valueOf throw IllegalArgumentException.
            val addiction = Addiction.valueOf(selectedAddiction ?: return@launch)
            val baseline = loadData(addiction)

            if (selectedAddiction == "Alcohol") {
                addActionLabel.value = context.getString(R.string.add_drinks)
                freeActionLabel.value = context.getString(R.string.mark_drink_free)
                freeTitle.value = context.getString(R.string.drink_free_title)
            } else {
                addActionLabel.value = context.getString(R.string.add_blocks)
                freeActionLabel.value = context.getString(R.string.mark_use_free)
                freeTitle.value = context.getString(R.string.use_free_title)
            }

            // loadData returns null when the content is missing, so in that error state no day
            // selections are collected.
            baseline?.let { collectDays(baseline) }

            // Marks the selected date as free of use once the toggle settles
            isLoading
                .filter { it && selectedDate != null }
                .onEach { hasCheckIn.set(true) }
                .debounce(MARK_FREE_DEBOUNCE_MILLIS)
                .filter { it }
                .onEach { emitEvent(ViewEvent.Refreshing) }
                .mapNotNull { selectedDate }
                .onEach { date ->
                    try {
                        // After the use case records the date, a local entry of 0.0 units is
                        // added, which counts as abstained. That entry turns the day mint green
                        // and rebuilds the calendar.
                        checkInUseCase(addiction, date)
                        addCheckIn(date.time, 0.0)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the collector still stops with
                        // viewModelScope. Other failures are only logged, which keeps the flow
                        // alive for later selections.
                        throw e
                    } catch (e: Exception) {
                        Logger.log(e)
                    }
                }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Sets Loading, fetches the baseline and then the check-ins for that range. It returns null
     * after setting Error when no content comes back; otherwise it returns the built months after
     * setting Idle and emitting Ready.
     */
    private suspend fun loadData(addiction: Addiction): List<CalendarDay>? {
        setState(BaseViewModel2.ViewState.Loading)
        val baseline: Baseline? = getBaselineUseCase(addiction)
        // Without a baseline the calendar covers the last 30 days
        startDate = baseline?.endDate ?: Date().addDays(-30)
        endDate = DateFormatter.yesterday()
        val content: BaselineCheckInContent = getCheckInsAndBaselineUseCase(
            GetCheckinsAndBaselineUseCase.Params(addiction, endDate, startDate),
        ) ?: run {
            setState(BaseViewModel2.ViewState.Error(null))
            return null
        }
        // A fresh list is stored so that later addCheckIn calls append to it.
        checkInEntries = content.entries.toMutableList() as ArrayList<CheckInEntry>
        standardUnitsLimit = content.baseline
        val days = withContext(dispatcher) { buildCalendarDays() }
        setState(BaseViewModel2.ViewState.Idle)
        emitEvent(ViewEvent.Ready)
        return days
    }

    // Groups every day between start and end date into months, holding the logged units per day
    fun buildCalendarDays(): List<CalendarDay> {
        val months = arrayListOf<Date>()
        val unitsByMonthKey = linkedMapOf<String, MutableList<Double?>>()
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        // Hour, minute and second are fixed so each one-day step lands at the same time of day.
        // Milliseconds are left as they were in startDate.
        calendar[Calendar.SECOND] = 1
        while (calendar.time <= endDate) {
            val day = calendar.time
            // The key pairs the year with Calendar's zero-based month, so January gives month part
            // 0. It is unique per month in the range.
            val monthKey = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH]}"
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Day 15 of a month goes to index 14.
            val dayIndex = calendar[Calendar.DAY_OF_MONTH] - 1
            val entry = checkInEntries.firstOrNull { DateFormatter.isSameDay(day, it.checkInDate) }
            // A value of -1.0 marks an in-range day with no entry. Slots for days outside the
            // range stay null; for example, a start on the 20th leaves indices 0 to 18 of that
            // month null.
            val units = entry?.standardUnits ?: -1.0
            if (!unitsByMonthKey.containsKey(monthKey)) {
                // The first day visited in each month is recorded, which for the first month is
                // startDate's day. The linked map keeps insertion order, so months and
                // unitsByMonth line up by index.
                months.add(calendar.time)
                unitsByMonthKey[monthKey] = MutableList<Double?>(daysInMonth) { null }
            }
            unitsByMonthKey[monthKey]?.set(dayIndex, units)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val unitsByMonth = unitsByMonthKey.values.toTypedArray()
        val days = months.mapIndexed { index, date ->
            CalendarDay(date, standardUnitsLimit, unitsByMonth[index].toTypedArray())
        }
        // postValue is used because this runs on the injected dispatcher as well as from loadData.
        calendarDays.postValue(days)
        return days
    }

    /**
     * A null date clears all the selection flags. Otherwise the method derives the card text and
     * colour from the matching entry.
     */
    private suspend fun setSelectedDate(date: Date?) {
        selectedDate = date
        isDateSelected.emit(date != null)
        hasSelectedDate.emit(date != null)
        hasCheckIn.set(date != null)
        // Setting this back to false matters because a StateFlow drops a repeated equal value.
        // Without it, a later true would not reach the mark-free flow.
        isLoading.emit(false)
        if (date != null) {
            val entry = checkInEntries.firstOrNull { DateFormatter.isSameDay(date, it.checkInDate) }
            // hasCheckIn ends up true only when an entry exists for the date, overriding the value
            // set just above.
            hasCheckIn.set(entry != null)
            if (entry == null) {
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.HistoricCheckinAddCheckinCardDisplayed, null)
            }
            val dayName = DateFormatter.dateToString(date, "EEEE")
            val month = DateFormatter.dateToString(date, "MMM")
            val day = DateFormatter.dayOfMonth(date)
            val year = DateFormatter.dateToString(date, "yyyy")
            selectedDateTitle.value = "$dayName, $month $day $year"
            if (entry != null) {
                if (!entry.abstained) {
                    // Units above the baseline limit use storm blue with "increased" wording. At
                    // or below the limit the card is cerulean with "same or less" wording.
                    if (entry.standardUnits > standardUnitsLimit) {
                        backgroundColor.set(R.color.background_stormblue)
                        selectedDateSubtitle.value = if (selectedAddiction == "Alcohol") {
                            // toInt truncates. A value of 1 gives the singular text, 2 to 99 give
                            // the plural with the count (2.7 becomes 2), and 0, negatives or 100
                            // and above give the empty string.
                            val unitsNumber = entry.standardUnits.toInt()
                            when {
                                unitsNumber == 1 -> context.getString(R.string.increased_use_drink)
                                unitsNumber in 1 until 100 ->
                                    context.getString(R.string.increased_use_multiple_drinks, unitsNumber)
                                else -> context.getString(R.string.empty_string)
                            }
                        } else {
                            val unitsNumber = entry.standardUnits.toInt()
                            when {
                                unitsNumber == 1 -> context.getString(R.string.increased_use_substance)
                                unitsNumber in 1 until 100 ->
                                    context.getString(R.string.increased_use_multiple_substances, unitsNumber)
                                else -> context.getString(R.string.empty_string)
                            }
                        }
                    } else {
                        backgroundColor.set(R.color.background_cerulean)
                        selectedDateSubtitle.value = if (selectedAddiction == "Alcohol") {
                            val unitsNumber = entry.standardUnits.toInt()
                            when {
                                unitsNumber == 1 -> context.getString(R.string.using_same_or_less_drink)
                                unitsNumber in 1 until 100 ->
                                    context.getString(R.string.using_same_or_less_multiple_drinks, unitsNumber)
                                else -> context.getString(R.string.empty_string)
                            }
                        } else {
                            val unitsNumber = entry.standardUnits.toInt()
                            when {
                                unitsNumber == 1 -> context.getString(R.string.using_same_or_less_substance)
                                unitsNumber in 1 until 100 ->
                                    context.getString(R.string.using_same_or_less_multiple_substances, unitsNumber)
                                else -> context.getString(R.string.empty_string)
                            }
                        }
                    }
                } else {
                    // Abstained days show mint green and the drink-free or use-free title.
                    backgroundColor.set(R.color.background_mintgreen)
                    selectedDateSubtitle.value = if (selectedAddiction == "Alcohol") {
                        context.getString(R.string.drink_free_title)
                    } else {
                        context.getString(R.string.use_free_title)
                    }
                }
                selectedDateText.value = DateFormatter.dateToString(date, DateFormatter.DATE_FORMAT)
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.HistoricCheckinCardDisplayed, null)
            } else {
                // Without an entry the text prompts to add a check-in instead of showing a
                // formatted date.
                selectedDateText.value = context.getString(R.string.check_in_insights_error_add_check_in)
            }
        }
    }

    // Listens to the day selections of every shown month
    private fun collectDays(days: List<CalendarDay>) {
        // Every shown month emits into its own formatter. A replay of 1 means a date emitted just
        // before collection starts is still delivered.
        val dayFlows = days.map { it.formatter }
        collectJob?.cancel()
        collectJob = dayFlows.merge()
            .onEach { setSelectedDate(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * An entry value of 0.0 is stored as abstained. CheckInAdded is emitted right away, before the
     * background rebuild finishes.
     */
    fun addCheckIn(checkInTimestamp: Long, entryValue: Double) {
        val checkInDate = Date(checkInTimestamp)
        checkInEntries.add(
            CheckInEntry(
                checkInDate,
                entryValue == 0.0,
                entryValue,
            ),
        )

        // The rebuild creates new CalendarDay objects, so collectDays must listen to them again.
        // Reselecting the date also resets isLoading to false.
        viewModelScope.launch(dispatcher) {
            val days = buildCalendarDays()
            collectDays(days)
            setSelectedDate(checkInDate)
        }

        emitEvent(ViewEvent.CheckInAdded)
    }

    /**
     * Ready follows a successful load, Refreshing fires when the mark-free debounce passes, and
     * CheckInAdded follows addCheckIn. HistoricDate carries a date with a fixed source label.
     */
    sealed class ViewEvent : ViewModelEvent {
        data object Ready : ViewEvent()
        data object Refreshing : ViewEvent()
        data class HistoricDate(val date: Date) : ViewEvent() {
            val source = "InsightsHistoric"
        }
        data object CheckInAdded : ViewEvent()
    }

    /**
     * Holds one month: checkIns is indexed by day of month minus one, maxUnits carries the
     * baseline limit, and monthLabel is the "MMMM yyyy" text with its first character titlecased.
     */
    class CalendarDay(val date: Date, val maxUnits: Float, val checkIns: Array<Double?>) {
        val formatter = MutableSharedFlow<Date>(replay = 1)
        val monthLabel = DateFormatter.dateToString(date, "MMMM yyyy").replaceFirstChar { it.titlecase() }
    }

    companion object {
        /**
         * This is how long isLoading must stay true before the date is recorded as free.
         */
        private const val MARK_FREE_DEBOUNCE_MILLIS = 500L
    }

}
