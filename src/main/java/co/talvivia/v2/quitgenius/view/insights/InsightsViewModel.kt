/*
 * Builds the list of insight cards for the user's selected addiction and republishes it when that
 * addiction changes, when the screen resumes or when a reload is requested. buildComponents
 * collects the user flow. For each emission it fetches the prescription, then streak, check-in
 * stats and medication entries concurrently, and turns the results into sealed InsightsComponent
 * items passed to emitComponents. Alcohol and cannabis check-ins are bucketed against a baseline
 * into overall, 30-day and 7-day figures, while other addictions pass their fetched stats through
 * unchanged. All date windows count back from referenceDate, and a LoadingFinished event follows
 * each emitted list.
 */
package co.talvivia.v2.quitgenius.view.insights

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkin.GetCheckinsAndBaselineUseCase
import app.checkin.GetCheckinsAndBaselineUseCase.Params
import app.usecase.medication.GetMedicationEntriesUseCase
import app.usecase.medication.GetMedicationEntriesUseCase.GetMedicationEntriesParams
import app.user.usecase.GetUserUseCase
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import usecase.insights.GetCheckInStatsUseCase
import usecase.insights.GetCheckInStatsUseCase.Params as CheckInStatsParams
import usecase.insights.GetCheckInStreakUseCase
import usecase.insights.GetCheckInStreakUseCase.Params as CheckInStreakParams
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.BaselineCheckInContent
import co.talvivia.v2.quitgenius.model.checkin.CheckInStreaksInsights
import co.talvivia.v2.quitgenius.model.insights.BaselineCheckInStatsContent
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import co.talvivia.v2.quitgenius.model.insights.CheckInStatsContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import component.ComponentItem
import component.ReloadListener
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import prescription.PrescriptionFetcher
import app.usecase.NoParams
import app.ui.DateFormatter
import app.ui.action.WeeklyInputComponentViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InsightsViewModel @Inject constructor(
    private val checkInStreakUseCase: GetCheckInStreakUseCase,
    private val medicationEntriesUseCase: GetMedicationEntriesUseCase,
    private val checkInStatsUseCase: GetCheckInStatsUseCase,
    private val checkinsAndBaselineUseCase: GetCheckinsAndBaselineUseCase,
    getUserUseCase: GetUserUseCase,
    private val prescriptionUseCase: PrescriptionFetcher,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver, ReloadListener {

    // Emits the user again only when the selected addiction changes
    private val addictionFlow = getUserUseCase.get(GetUserUseCase.Params(forceNetwork = true)).distinctUntilChangedBy { it.addictionSelected }
    /**
     * Set once when the view model is created and never reassigned here, so the 6, 7, 8 and 31 day
     * windows below count back from that moment rather than from the current time.
     */
    private var referenceDate = Date()

    /**
     * Holds the addictionFlow collector started by the latest buildComponents call; it is
     * cancelled before a new one starts, so only one collector runs at a time.
     */
    private var buildJob: Job? = null

    fun buildComponents() {
        // The event is sent only while componentLiveData holds no value; later rebuilds with a
        // list already present skip it.
        if(componentLiveData.value == null) {
            sendEvent(Events.ButtonClickedEvent)
        }

        buildJob?.cancel()
        // conflate keeps only the latest user when emissions arrive faster than they are handled.
        // Each build runs in its own viewModelScope.launch, so cancelling buildJob stops further
        // emissions but does not cancel a build already started.
        buildJob = addictionFlow.conflate().onEach { user ->
            val addiction = user.addictionSelected
            viewModelScope.launch {
                val items = mutableListOf<ComponentItem>()

                // Start of the medication window: referenceDate minus 6 days, so together with the
                // reference day it spans 7 calendar days.
                val fromDate = DateFormatter.addDays(referenceDate, -6)
                // This call completes before the async requests below are started, so it is not
                // fetched concurrently with them.
                val prescription = prescriptionUseCase(NoParams)
                val referenceDateString = DateFormatter.dateToString(referenceDate, "yyyy-MM-dd")
                val streakInsightsDef =  async { checkInStreakUseCase(CheckInStreakParams(referenceDateString, )) }
                val checkInStats = async {
                    // Alcohol and cannabis get baseline content dated at referenceDate, while
                    // every other addiction is queried as Opioids at the current time; the casts
                    // further down depend on this split.
                    when(addiction) {
                        Addiction.Alcohol -> checkinsAndBaselineUseCase(Params(Addiction.Alcohol, referenceDate))
                        Addiction.Cannabis -> checkinsAndBaselineUseCase(Params(Addiction.Cannabis, referenceDate))
                        else -> checkInStatsUseCase(CheckInStatsParams(Addiction.Opioids, Date()))
                    }
                }
                val medEntriesDef = async { medicationEntriesUseCase(GetMedicationEntriesParams(fromDate)) }

                val streakInsights = streakInsightsDef.await()
                val stats = checkInStats.await()
                val medEntriesResult = medEntriesDef.await()

                items.add(InsightsComponent.StreaksComponent(streakInsights))
                // A null stats result becomes a single EmptyComponent, and the streaks card is
                // still shown above it.
                if(stats == null)  items.add(InsightsComponent.EmptyComponent())
                else {
                    when(addiction) {
                        Addiction.Alcohol, Addiction.Cannabis -> {
                            (stats as BaselineCheckInContent).let { baselineContent ->

                                val daysUnderBaseline = baselineContent.entries.filter { it.standardUnits < baselineContent.baseline }
                                // Avoided units add up how far each under-baseline day fell short.
                                // For example, with baseline 4 and days of 1, 4 and 6 units, this
                                // gives one day and 3 avoided units; a day exactly on the baseline
                                // is not counted.
                                val unitsUnderBaseline = daysUnderBaseline.sumOf { baselineContent.baseline - it.standardUnits }

                                // Shadows the outer fromDate; this 31-day cut-off is used only for
                                // the last-30-days counts.
                                val fromDate = DateFormatter.addDays(referenceDate, -31)
                                val listEntriesOfTheLast30Days = baselineContent.entries.filter { it.checkInDate >= fromDate }
                                val first7Days = DateFormatter.addDays(referenceDate, -8)
                                // entriesL7 reaches 8 days back and also keeps entries on or after
                                // referenceDate, so it can hold more days than the 7 slots built
                                // next.
                                val entriesL7 = baselineContent.entries.filter { it.checkInDate >= first7Days }
                                val list = mutableListOf<CheckInEntry>()
                                // Builds exactly 7 slots, from referenceDate minus 7 through minus
                                // 1, so the reference day itself is excluded. Each slot takes the
                                // first entry on that day or a placeholder.
                                val start = DateFormatter.addDays(referenceDate, -7)
                                repeat(7) { index ->
                                    val date = DateFormatter.addDays(start, index)
                                    entriesL7.find { DateFormatter.isSameDay(it.checkInDate, date) }?.let { list.add(it) } ?: run {
                                        // Placeholders get a midnight time, are not abstained and
                                        // have 0.0 units, which puts them in the noData bucket
                                        // below.
                                        date.hours = 0
                                        date.minutes = 0
                                        date.seconds = 0
                                        list.add(CheckInEntry(date, false, 0.0))
                                    }
                                }
                                // Averages over entriesL7 rather than the 7 slots, so placeholders
                                // are left out; with no entries, average() returns NaN.
                                val averageL7 = entriesL7.map { it.standardUnits }.average()

                                //Calculate L7 stats
                                val l7AbstainedDays = list.filter { it.abstained }
                                // Within baseline here needs more than zero units, whereas the
                                // 30-day count also takes zero-unit entries that are not
                                // abstained. With baseline 4, 3 units is within, an abstained day
                                // is consumption-free and 5 units is over.
                                val l7DaysGWithinBaseline = list.filter { it.standardUnits <= baselineContent.baseline && it.standardUnits > 0 && !it.abstained }
                                val l7DaysWithinBaseline = list.filter { it.standardUnits > baselineContent.baseline }
                                // noData keeps slots outside the within-baseline set (matched by
                                // equals) that are not abstained and have exactly 0.0 units, which
                                // means the placeholders plus any real zero-unit entry.
                                val l7DaysWithinBaselineUnfilledEntries = list.filter { !l7DaysGWithinBaseline.contains(it) }
                                val l7DaysWithinBaselineUnfilledNotAdvised = l7DaysWithinBaselineUnfilledEntries.filter { !it.abstained && it.standardUnits == 0.0 }

                                // Build TrendsChart data
                                val statsContent = BaselineCheckInStatsContent(
                                    addiction = addiction,
                                    stats = BaselineCheckInStatsContent.StatsContent(
                                        reducedConsumptionUnitsDays = daysUnderBaseline.count(),
                                        totalCheckInDays = baselineContent.entries.count(),
                                        avoidedUnits = unitsUnderBaseline
                                    ), last30DaysDataContent = BaselineCheckInStatsContent.Last30DaysDataContent(
                                        consumptionUnitsFree = listEntriesOfTheLast30Days.count { it.abstained },
                                        withinBaseline = listEntriesOfTheLast30Days.count { it.standardUnits <= baselineContent.baseline &&  !it.abstained },
                                        overBaseline = listEntriesOfTheLast30Days.count { it.standardUnits > baselineContent.baseline }
                                    ),
                                    trendsChartContent = BaselineCheckInStatsContent.TrendsChartContent(
                                        dailyAverage = averageL7,
                                        noData = l7DaysWithinBaselineUnfilledNotAdvised,
                                        dailyConsumptionUnitsFree = l7AbstainedDays,
                                        dailyWithinBaseline = l7DaysGWithinBaseline,
                                        dailyOverBaseline = l7DaysWithinBaseline
                                    )
                                )

                                // The baseline card and the trends chart share the same
                                // statsContent, and the chart also carries the state of the
                                // historic check-ins feature flag.
                                items.add(InsightsComponent.BaselineStatsComponent(addiction, statsContent))

                                items.add(
                                    InsightsComponent.TrendsChartComponent2(
                                        addiction,
                                        statsContent.trendsChartContent,
                                        featureFlagProvider.isEnabled(FeatureFlag.HISTORIC_CHECK_INS_INSIGHTS)
                                    )
                                )
                            }
                        }
                        else -> { items.add(InsightsComponent.CheckInStatsComponent(addiction, stats as CheckInStatsContent)) }
                    }
                }
                // The medication adherence card is added only when a prescription exists.
                prescription?.let {

                    val entries = medEntriesResult.map { it.date }
                    // Runs from fromDate up to now, and the helper returns null only when now is
                    // before fromDate. Because referenceDate is fixed, this list gains one day for
                    // each whole day the view model stays alive.
                    val datesFromLast7Days = getListOfDaysBetweenDates(fromDate, Date())!!

                    // A day counts as achieved when any medication entry falls on the same
                    // calendar day.
                    val dailyDataList = datesFromLast7Days.map {
                        WeeklyInputComponentViewModel.DailyData(
                            date = it,
                            achieved = entries.isNotEmpty() && entries.any { day -> DateFormatter.isSameDay(day, it) },
                        )
                    }

                    dailyDataList.let {
                        items.add(
                            WeeklyInputComponentViewModel(
                                titleResId = R.string.meds_adherence_insights_component_title,
                                headlineResId = R.string.meds_adherence_insights_title,
                                subtitleResId = R.string.meds_adherence_insights_subtitle_achieved,
                                days = it
                            )
                        )
                    }
                }


                // Published after all cards are gathered, in the order streaks, stats, then
                // adherence.
                emitComponents(items)
                sendEvent(Events.LoadingFinished)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Rebuilds on every resume, and each call replaces the previous collector of addictionFlow in
     * viewModelScope.
     */
    override fun onResume(owner: LifecycleOwner) {
        buildComponents()
    }

    /**
     * A reload request rebuilds the same way as a resume.
     */
    override fun onReload() {
        buildComponents()
    }

    /**
     * The remaining lifecycle callbacks do nothing, so only onResume triggers work.
     */
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    /**
     * Returns presFrom followed by one date for each whole elapsed day. For example, presFrom 6
     * days and 3 hours before today yields 7 dates, because toDays rounds down and drops the
     * partial day.
     */
    private fun getListOfDaysBetweenDates(
        presFrom: Date,
        today: Date
    ): MutableList<Date>? {
        // A start after today yields null rather than an empty list.
        if (today.before(presFrom)) {
            return null
        } else {
            val diffInDays =
                TimeUnit.MILLISECONDS.toDays(today.time - presFrom.time)
            val listDaysBetween = mutableListOf<Date>()
            listDaysBetween.add(presFrom)
            for (i in 1..diffInDays) { // includes last day
                var newDate = DateFormatter.addDays(presFrom, i.toInt())
                // The Calendar round-trip returns the same instant that addDays produced.
                val calendar = Calendar.getInstance()
                calendar.time = newDate
                newDate = calendar.time
                listDaysBetween.add(newDate)
            }
            return listDaysBetween
        }
    }

    /**
     * Card types for the insights list, with viewType values shared in pairs: empty and streaks
     * both use 7, check-in and baseline stats both use 11, and the trends chart uses 12.
     */
    sealed class InsightsComponent: ComponentItem  {

        class EmptyComponent: InsightsComponent() {
            override val viewType: Int = 7
            val content: Any? = null
        }

        class StreaksComponent(
            val streaksInsights: CheckInStreaksInsights?,
        ): InsightsComponent() {
            override val viewType: Int = 7
        }

        class CheckInStatsComponent(
            val addiction: Addiction,
            val statsContent: CheckInStatsContent,
        ): InsightsComponent() {
            override val viewType: Int = 11
        }

        /**
         * addiction is a plain constructor parameter and is not stored on the component.
         */
        class BaselineStatsComponent(
            addiction: Addiction,
            val baselineStats: BaselineCheckInStatsContent,
        ): InsightsComponent() {
            override val viewType: Int = 11
        }

        class TrendsChartComponent2(
            val addiction: Addiction?,
            val trendsChart: BaselineCheckInStatsContent.TrendsChartContent?,
            val historicCheckInsEnabled: Boolean,
        ) : InsightsComponent() {
            override val viewType: Int = 12
        }
    }
}
