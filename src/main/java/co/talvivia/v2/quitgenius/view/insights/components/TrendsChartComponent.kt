/*
 * Builds a bar chart of daily values with weekday labels and narrowed, rounded bars, and styles
 * its data from a data-binding attribute. The init block sets the axis, renderer and touch
 * settings once per view. setBarEntries then runs each time the bound BarData changes: it rebuilds
 * a three-entry legend, colours data sets found by label, picks the left-axis maximum, and finally
 * hands the data to the chart and redraws it. The barEntries field carries the last bound data
 * between these calls.
 */
package co.talvivia.v2.quitgenius.view.insights.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import java.text.DecimalFormat
import java.util.Date

class TrendsChartComponent(
    context: Context,
    attrs: AttributeSet?
) : BarChart(context, attrs) {

    /**
     * Last BarData received through setBarEntries; it starts empty and is only shown once
     * setBarEntries assigns it to the chart's data.
     */
    private var barEntries = BarData()

    init {
        // A pixel dimension converted to dp, reused below as the left axis top spacing.
        val cornerRadius = Utils.convertPixelsToDp(resources.getDimension(R.dimen.bar_entry_spacing))

        setTouchEnabled(false)
        setDrawBorders(false)
        description.isEnabled = false

        // setExtraBottomOffset expects dp, hence the conversion of the pixel dimension.
        setExtraBottomOffset(Utils.convertPixelsToDp(resources.getDimension(R.dimen.margin_8)))

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            gridColor = ContextCompat.getColor(context, R.color.ui_element_divider)
            valueFormatter = DayOfWeekFormatter()
            textColor = ContextCompat.getColor(context, R.color.text_global_secondary)
            typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_bold)
            // A step of 1 puts at most one label on each whole x value, so each day offset gets a
            // single weekday.
            granularity = 1f
        }
        axisRight.apply {
            enableGridDashedLine(2f, 4f, 0f)
            setDrawAxisLine(false)
            valueFormatter = WholeNumberFormatter()
            setDrawGridLines(true)
            resetAxisMinimum()
            textColor = ContextCompat.getColor(context, R.color.text_global_secondary)
            typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_bold)
            setDrawZeroLine(true)
        }
        axisLeft.apply {
            // Hidden, yet its top spacing and maximum are still set here and in setBarEntries,
            // because MPAndroidChart ties data sets to the left axis by default.
            isEnabled = false
            spaceTop = cornerRadius
            setDrawGridLines(true)
            granularity = 1f
        }
        // Draws every bar of a data set as a rounded rectangle with a fixed 70f corner radius, a
        // third of the data's bar width wide, which leaves gaps between bars.
        setRenderer(object : BarChartRenderer(this, animator, viewPortHandler) {
            override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
                // A data set with one color paints every bar with it.
                if (dataSet.colors.size == 1) mRenderPaint.color = dataSet.color
                val bounds = RectF()
                for (i in 0 until dataSet.entryCount) {
                    getBarBounds(dataSet.getEntryForIndex(i), bounds)
                    // Insetting each side by a third keeps the middle third; for example, a 30px
                    // bar is drawn 10px wide around its centre.
                    bounds.inset(bounds.width() / 3, 0f)
                    c.drawRoundRect(bounds, 70f, 70f, mRenderPaint)
                }
            }
        })
    }

    /**
     * Turns an x value into the weekday that many days from now: value 0 is today and -1 is
     * yesterday. toInt drops any fraction, so 1.9 counts as 1. Date.day gives 0 for Sunday up to 6
     * for Saturday.
     */
    class DayOfWeekFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String = when (DateFormatter.addDays(Date(), value.toInt()).day) {
            0 -> "SUN"
            1 -> "MON"
            2 -> "TUE"
            3 -> "WED"
            4 -> "THU"
            5 -> "FRI"
            6 -> "SAT"
            else -> ""
        }
    }

    /**
     * Formats with the pattern # so no decimals appear; DecimalFormat rounds half to even, so 2.5
     * shows as 2 and 3.7 as 4. It is used by the right axis and for the over-baseline bar labels.
     */
    class WholeNumberFormatter : ValueFormatter() {
        override fun getBarLabel(entry: BarEntry?): String = DecimalFormat("#").format(entry?.y)

        override fun getFormattedValue(value: Float): String = DecimalFormat("#").format(value)
    }

    companion object {
        /**
         * Data-binding setter for barChartEntries. items must hold data sets labelled Within
         * baseline, Over baseline and No Data, and a first data set whose label is looked up again
         * as successfulDays. An empty list or a missing label makes the indexing or the cast to
         * BarDataSet throw.
         */
        @JvmStatic
        @BindingAdapter("barChartEntries")
        fun setBarEntries(view: TrendsChartComponent, items: BarData) {
            if (items != view.barEntries) {
                view.barEntries = items
            }

            // The first data set's label names the mint-green legend entry.
            val labels = view.barEntries.dataSets[0].label
            val withinBaseline = "Within baseline"
            val overBaseline = "Over baseline"

            view.legend.apply {
                // Spacing, text size and form size come from pixel dimensions. The cerulean and
                // stormblue entries match the colours set on the baseline data sets below.
                xEntrySpace = view.resources.getDimension(R.dimen.margin_8)
                textSize = Utils.convertPixelsToDp(view.resources.getDimension(R.dimen.text_size_caption))
                isWordWrapEnabled = true
                textColor = ContextCompat.getColor(view.context, R.color.text_global_secondary)
                typeface = ResourcesCompat.getFont(view.context, R.font.esrebondgrotesque_regular)
                // Custom legend entries replace the ones generated from the data sets
                setCustom(listOf(
                    LegendEntry(
                        labels,
                        Legend.LegendForm.CIRCLE,
                        Utils.convertPixelsToDp(view.resources.getDimension(R.dimen.margin_8)),
                        3f,
                        null,
                        ContextCompat.getColor(view.context, R.color.background_mintgreen)
                    ),
                    LegendEntry(
                        withinBaseline,
                        Legend.LegendForm.CIRCLE,
                        Utils.convertPixelsToDp(view.resources.getDimension(R.dimen.margin_8)),
                        3f,
                        null,
                        ContextCompat.getColor(view.context, R.color.background_cerulean)
                    ),
                    LegendEntry(
                        overBaseline,
                        Legend.LegendForm.CIRCLE,
                        Utils.convertPixelsToDp(view.resources.getDimension(R.dimen.margin_8)),
                        3f,
                        null,
                        ContextCompat.getColor(view.context, R.color.background_stormblue)
                    )
                ).toTypedArray())
            }
            val successfulDays = view.barEntries.getDataSetByLabel(labels, false) as BarDataSet
            val withinBaselineData = view.barEntries.getDataSetByLabel(withinBaseline, false) as BarDataSet
            val overBaselineData = view.barEntries.getDataSetByLabel(overBaseline, false) as BarDataSet
            val noData = view.barEntries.getDataSetByLabel("No Data", false) as BarDataSet

            // Only the over-baseline set shows value labels, as whole numbers in its own bar
            // colour; the other three sets turn labels off.
            successfulDays.setDrawValues(false)
            withinBaselineData.setColor(ContextCompat.getColor(view.context, R.color.background_cerulean))
            withinBaselineData.setDrawValues(false)
            overBaselineData.setColor(ContextCompat.getColor(view.context, R.color.background_stormblue))
            overBaselineData.valueFormatter = WholeNumberFormatter()
            val valueTextColor = ContextCompat.getColor(view.context, R.color.background_stormblue)
            overBaselineData.setValueTextColor(valueTextColor)
            overBaselineData.valueTextSize = Utils.convertPixelsToDp(view.resources.getDimension(R.dimen.text_size_caption))
            overBaselineData.valueTypeface = ResourcesCompat.getFont(view.context, R.font.esrebondgrotesque_bold)
            noData.setDrawValues(false)

            // When every value is 0, yMax is 0, so a fixed maximum of 10 gives the axis a visible
            // range; otherwise the maximum follows the data again.
            if (view.barEntries.yMax == 0f) {
                view.axisLeft.axisMaximum = 10f
            } else {
                view.axisLeft.resetAxisMaximum()
            }

            // Assigning data passes it to the chart, and invalidate requests a redraw with the new
            // styling.
            view.data = view.barEntries
            view.invalidate()
        }
    }
}
