/*
 * Prepares the seven-day trends bar chart. It works out the date range ending yesterday and
 * formats the daily average and its label. It then turns four lists of daily check-ins into
 * labelled series of one ChartData. Each check-in's x position comes from dayPosition, which looks
 * up the check-in's weekday in weekDays, built from today onward. Nothing chart-related is set
 * when trendsContent is null, but weekDays and clickHandler are set in every case. Equality uses
 * key and trendsContent only.
 */
package insights.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import com.github.mikephil.charting.data.BarData as ChartData
import com.github.mikephil.charting.data.BarDataSet as ChartSeries
import com.github.mikephil.charting.data.BarEntry as ChartPoint
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.insights.BaselineCheckInStatsContent
import co.talvivia.v2.quitgenius.model.user.Addiction
import component.ComponentItem
import app.ui.DateFormatter.addDays
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TrendsChartViewModel(val key: String,
                           val addiction: Addiction?,
                           val trendsContent: BaselineCheckInStatsContent.TrendsChartContent?,
                           application: Application,
                           clickAction: (() -> Unit)?) : BaseViewModel<ViewModelEvent>(application), ComponentItem {
    val dateRange = ObservableField<String>()
    val dailyAverage = ObservableField<String>()
    val chartData = ObservableField<ChartData>()
    val averageLabel = ObservableField<String>()
    /**
     * Weekday numbers from Date.day (0 for Sunday to 6), in order starting with today; filled in
     * init before any position is computed.
     */
    val weekDays: ArrayList<Int>
    val clickHandler: View.OnClickListener?

    init {
        weekDays = ArrayList<Int>()
        val todayDate = Date()

        // Weekdays of the next seven days, starting with today.
        for (i in 0 until 7) {
            weekDays.add(i, addDays(todayDate, i).day)
        }

        // Wraps the optional click lambda in a listener; a null lambda leaves the handler null.
        clickHandler = clickAction?.let { action -> View.OnClickListener { action() } }

        trendsContent?.let { trendsContent ->
            val calendar = Calendar.getInstance()
            val dateFormatter = SimpleDateFormat("MMM dd")
            calendar.timeZone = TimeZone.getDefault()
            // The range ends yesterday and starts six days before that, covering seven days. For
            // example, if today is the 10th, it runs from the 3rd to the 9th, formatted as "MMM
            // dd" in the default locale.
            calendar.add(Calendar.DATE, -1)
            val endDate = dateFormatter.format(calendar.time)
            calendar.add(Calendar.DATE, -6)
            dateRange.set(dateFormatter.format(calendar.time) + " - " + endDate)

            dailyAverage.set(trendsContent.dailyAverage.let {
                // A NaN average shows as a dash; other values keep at most one decimal.
                when (java.lang.Double.isNaN(it)) {
                    true -> "\u2014"
                    else -> DecimalFormat("###.#").format(it)
                }
            })
            averageLabel.set(when (addiction) {
                Addiction.Cannabis -> application.getString(R.string.daily_average_cannabis)
                else -> application.getString(R.string.daily_average_drinks)
            })

            // A dot drawable tinted mint green marks free days. If the drawable cannot be loaded,
            // those points get no icon.
            val drawable: Drawable? =
                    ContextCompat.getDrawable(application, R.drawable.dot_selected)?.let {
                        it.setTint(ContextCompat.getColor(application, R.color.background_mintgreen))
                        it
                    }

            val freeSeries = run {
                val chartPoints = ArrayList<ChartPoint>()
                for (checkIn in trendsContent.dailyConsumptionUnitsFree) {
                    val position = dayPosition(checkIn.checkInDate)
                    // Free days have zero height and carry the tinted dot as their icon.
                    chartPoints.add(ChartPoint(position, 0f, drawable))
                }
                ChartSeries(chartPoints, if (addiction == Addiction.Cannabis)
                    "Cannabis free"
                else "Drink-free")
            }

            val withinBaseline = run {
                val chartPoints = ArrayList<ChartPoint>()
                for (checkIn in trendsContent.dailyWithinBaseline) {
                    val position = dayPosition(checkIn.checkInDate)
                    // Within-baseline and over-baseline days use their standard units as the bar
                    // height.
                    chartPoints.add(ChartPoint(position, checkIn.standardUnits.toFloat()))
                }
                ChartSeries(chartPoints, "Within baseline")
            }

            val overBaseline = run {
                val chartPoints = ArrayList<ChartPoint>()
                for (checkIn in trendsContent.dailyOverBaseline) {
                    val position = dayPosition(checkIn.checkInDate)
                    chartPoints.add(ChartPoint(position, checkIn.standardUnits.toFloat()))
                }
                ChartSeries(chartPoints, "Over baseline")
            }

            val noData = run {
                val chartPoints = ArrayList<ChartPoint>()
                for (checkIn in trendsContent.noData) {
                    val position = dayPosition(checkIn.checkInDate)
                    chartPoints.add(ChartPoint(position, 0f))
                }
                ChartSeries(chartPoints, "No Data")
            }

            // Series order is free, within baseline, over baseline, then no data; each becomes one
            // data set of the bar data.
            chartData.set(ChartData(listOf(freeSeries, withinBaseline, overBaseline, noData)))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrendsChartViewModel

        if (key != other.key) return false
        if (trendsContent != other.trendsContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (trendsContent?.hashCode() ?: 0)
        return result
    }

    override fun viewType() = 12

    // Chart x position of a date, by its weekday's index in weekDays.
    fun dayPosition(date: Date): Float {
        // indexOf gives -1 for a weekday not in weekDays. When addDays(today, i) is i days after
        // today and today is a Wednesday, weekDays is [3,4,5,6,0,1,2], so a Monday date gets 5.
        // Yesterday then always gets 6 and the day seven days ago gets 0, so the dateRange window
        // fills positions 0 to 6 oldest first.
        return weekDays.indexOf(date.day).toFloat()
    }

    companion object Defaults {
        const val DEFAULT_OFFSET = 0
    }
}
