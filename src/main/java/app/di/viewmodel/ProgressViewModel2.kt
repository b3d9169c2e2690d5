/*
 * Builds a 30-day bar chart of smoking or vaping counts against craving counts, plus the totals
 * text shown beside it. Construction injects the dependencies, picks the log label and calls
 * loadChart. loadChart fetches both series together off the main thread. createChartData then
 * stores the counts, posts the bar entries to chartData and resets the selection. Afterwards
 * onLastVisibleChanged and onDaySelected change windowEnd or selectedDay and call updateTotals.
 * updateTotals reads the stored count lists, so those lists must already hold the loaded data.
 */
package app.di.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.ComponentInjector
import app.repository.ObnoVoRepository
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import logging.Logger
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import diary.WeeklyDiaryUseCase
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class ProgressViewModel2 @Inject constructor (
    hasStateRecreated: Boolean,
    viewModelComponent: ComponentInjector,
) : BaseViewModel2<ViewModelEvent>() {
    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var weeklyDiaryUseCase: WeeklyDiaryUseCase

    @Inject
    lateinit var diaryRepository : ObnoVoRepository

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    /**
     * Filled by loadChart with today first, then each earlier 24-hour step.
     */
    var dates: List<Date>
    /**
     * Becomes true once some day has both a smoking and a craving count above zero.
     */
    var hasOverlap: Boolean
    /**
     * Null means the totals cover the visible week rather than one day.
     */
    var selectedDay: Int?
    val visibility: ObservableInt
    val chartData: androidx.lifecycle.MutableLiveData<Pair<List<BarEntry>, List<BarEntry>>>
    val totalLabel: ObservableField<String>
    val totalText: ObservableField<String>
    var windowEnd: Int
    var smokingCounts: List<Int>
    var cravingCounts: List<Int>

    val logLabel: String

    companion object {
        val DAY_FORMAT = SimpleDateFormat("EEEE", Locale.ENGLISH)
    }

    init {
        // Injection has to come before the steps below: logLabel reads appState,
        // featureFlagProvider and context, and loadChart reads weeklyDiaryUseCase, which are all
        // lateinit and throw if read before injection.
        viewModelComponent.injectSlide(this)
        dates = emptyList()
        hasOverlap = false
        selectedDay = null
        visibility = ObservableInt()
        chartData = androidx.lifecycle.MutableLiveData<Pair<List<BarEntry>, List<BarEntry>>>()
        totalLabel = ObservableField<String>()
        totalText = ObservableField<String>()
        // Index of the latest day plus one; the weekly total sums indexes 24 through 29.
        windowEnd = 30
        smokingCounts = emptyList()
        cravingCounts = emptyList()

        // The smokeless label needs both the user setting and the SOCO_SMOKELESS flag. Without
        // both, vaping users get the vaping label and everyone else gets the smoking label.
        logLabel = if (appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(
                FeatureFlag.SOCO_SMOKELESS)) {
            context.getString(R.string.stats_smokeless_log)
        } else if (appState.userInfo.isQuittingVaping) {
            context.getString(R.string.stats_vaping_log)
        } else {
            context.getString(R.string.stats_smoking_log)
        }
        loadChart()
        // The ViewModelFactory below always passes true, so instances it creates start visible.
        visibility.set(if (hasStateRecreated) View.VISIBLE else View.GONE)
    }

    /**
     * Maps a bar's x position to a short, uppercase weekday name for the chart axis.
     */
    inner class DayAxisFormatter : ValueFormatter() {
        val dayLabels: ArrayList<String> = ArrayList()
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return try {
                val i = value.toInt()
                // The float is truncated, so 3.7 reads label 3, and positions outside 0 to 29 get
                // an empty label.
                if (i >= 0 && i < dayLabels.size) dayLabels[i].uppercase(Locale.getDefault()) else ""
            } catch (e: Exception) {
                Logger.exception(e)
                ""
            }
        }

        init {
            try {
                val calendar: Calendar = GregorianCalendar()
                var i = 0
                // Each label is inserted at the front, so index 29 is today and index 0 is 29 days
                // back.
                while (i < 30) {
                    // DAY_FORMAT uses English names, so "Wednesday" becomes "Wed".
                    dayLabels.add(0, DAY_FORMAT.format(calendar.time).substring(0, 3))
                    calendar.add(Calendar.HOUR, -24)
                    i++
                }
            } catch (e: Exception) {
                Logger.exception(e)
            }

        }
    }

    fun updateTotals() {
        val totalS: Int
        val totalC: Int
        // With windowEnd 10 the week is indexes 4 to 9; with windowEnd 3 the start is clamped to
        // 0, giving indexes 0 to 2.
        if (selectedDay == null) {
            totalLabel.set("Weekly total")
            // Throws if fewer than 30 counts have loaded; subList's end is exclusive, so index
            // windowEnd is left out.
            totalS = smokingCounts.subList((windowEnd - 6).coerceAtLeast(0), windowEnd).sum()
            totalC = cravingCounts.subList((windowEnd - 6).coerceAtLeast(0), windowEnd).sum()
        }
        else {
            totalLabel.set("Daily total")
            // The selected day indexes both lists directly, so it must be below each list's size.
            totalS = smokingCounts[selectedDay!!]
            totalC = cravingCounts[selectedDay!!]
         }

        // The craving count has its own word, and only the smoking count takes this unit.
        val units = if (appState.userInfo.isQuittingVaping) "sessions" else "cigarettes"

        // With 2 cravings and 5 smoking counts for a non-vaping user, the text reads "2 cravings /
        // 5 cigarettes".
        when {
            totalS == 0 && totalC == 0 -> totalText.set("-")
            totalS == 0 && totalC > 0 -> totalText.set("${totalC} cravings")
            totalS > 0 && totalC == 0 -> totalText.set("${totalS} ${units}")
            else -> totalText.set("${totalC} cravings / ${totalS} ${units}")
        }
    }


    fun loadChart() {
        // Reading the property fails early if the use case was not injected
        val weekly = weeklyDiaryUseCase
        val calendar = GregorianCalendar()
        val tempDates: MutableList<Date> = ArrayList()
        var i = 0
        // Steps back 24 hours at a time, so the list covers the last 30 days, newest first.
        while (i < 30) {
            tempDates.add(calendar.time)
            calendar.add(Calendar.HOUR, -24)
            i++
        }
        dates = tempDates.toList()

        // Vaping users chart vaping entries in place of smoking entries, and the rest of the code
        // treats them the same way.
        val smokingSrc =  if (appState.userInfo.isQuittingVaping)
            weeklyDiaryUseCase.execute(WeeklyDiaryUseCase.Query("vaping"))
        else weeklyDiaryUseCase.execute(WeeklyDiaryUseCase.Query("smoking"))
        val cravingSrc = weeklyDiaryUseCase.execute( WeeklyDiaryUseCase.Query("craving") )
        // zip emits only after both queries succeed. If either one fails, the error handler in the
        // subscribe call runs and no chart is built.
        val zipped = Single.zip(smokingSrc, cravingSrc) { smokingEntries, cravingEntries -> smokingEntries to cravingEntries }
            .doOnSubscribe { setAction(BaseViewModel2.Action.ButtonClickedEvent) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Results arrive on the main thread because of observeOn above. The subscription goes
        // through appendDisposable.
        appendDisposable(zipped.subscribe({ createChartData(it) }, { Logger.exception(it) }))
    }

    /**
     * The weekly total follows the rightmost day the chart shows.
     */
    fun onLastVisibleChanged(lastVisible: Int) {
        // If the last visible bar is index 20, windowEnd becomes 21 and the week spans indexes 15
        // to 20.
        windowEnd = lastVisible + 1
        updateTotals()
    }

    fun onDaySelected(day: Int?) {
        selectedDay = day
        updateTotals()
    }

    /**
     * Called on the main thread with the smoking series first and the craving series second.
     */
    private fun createChartData(counts: Pair<List<Int>, List<Int>>) {
        val smoking_al = ArrayList<BarEntry>()
        val craving_al = ArrayList<BarEntry>()
        smokingCounts  = counts.first
        cravingCounts  = counts.second
        // A day counts only if its value is above zero, so series made entirely of zeros give the
        // empty state.
        val smokingValues = smokingCounts.count { it > 0 }
        val cravingValues = cravingCounts.count { it > 0 }
        //Empty Screen
        if (smokingValues == 0 && cravingValues == 0) {
            setAction(BaseViewModel2.Action.Empty)
            // This still runs updateTotals, which takes a subList of up to index 30 from the
            // stored lists.
            onDaySelected(null)
        } else {
            setAction(BaseViewModel2.Action.Loaded)

                var i = 0
                val size = smokingCounts.size
                // The loop runs over the smoking list's size and reads the craving list at the
                // same index, so the craving list must be at least as long.
                while (i < size) {
                    val smokingValue = smokingCounts[i]
                    val cravingValue = cravingCounts[i]

                    if (smokingValue > 0 && cravingValue > 0) {
                        hasOverlap = true
                    }

                    // The x value and the attached data are both the day index, which matches
                    // DayAxisFormatter's label index.
                    smoking_al.add(BarEntry(i.toFloat(), smokingValue.toFloat(), i))
                    craving_al.add(BarEntry(i.toFloat(), cravingValue.toFloat(), i))
                    i++
                }

            // postValue hands the pair to observers asynchronously, while the totals below are
            // updated right away.
            chartData.postValue(smoking_al to craving_al)
            onDaySelected(null)
        }
    }

    /**
     * The factory ignores modelClass and always builds a ProgressViewModel2, casting it to the
     * requested type.
     */
    class ViewModelFactory(private val viewModelComponent: ComponentInjector) :
        ViewModelProvider.NewInstanceFactory() {
        private val hasState = true
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProgressViewModel2(hasState, viewModelComponent) as T
        }
    }
}
