/*
 * Bar chart view that inflates its layout and styles the chart once at construction, then redraws
 * whenever the view model publishes a pair of current and previous entry lists. Each update builds
 * two coloured sets, places them side by side when the view model reports overlap, sizes the y
 * axis to at least 8 and scrolls to the last bars. Bar taps and scale gestures report back to the
 * view model. The chart listeners read viewModel, so setViewModel has to run before the user
 * touches the chart.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.talvivia.v2.quitgenius.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.databinding.ComponentProfileObnoVoChartBinding
import logging.Logger
import app.di.viewmodel.ProgressViewModel2
import kotlin.math.max

class ObnoVoChartComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned only through setViewModel; read by the chart listeners registered in
     * configureChart.
     */
    private lateinit var viewModel: ProgressViewModel2
    private lateinit var viewBinding: ComponentProfileObnoVoChartBinding

    /**
     * Must be called once the view is attached, because the observer is only registered when a
     * lifecycle owner is found.
     */
    fun setViewModel(viewModel: ProgressViewModel2) {
        this.viewModel = viewModel
        viewBinding.viewModel = viewModel
        // When no owner is found yet, nothing observes chartData and the chart stays empty.
        val lifecycleOwner = findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            viewModel.chartData.observe(lifecycleOwner, {
                val (currentSet, prevSet) = it
                val currentData = currentSet
                val prevData = prevSet

                // With two sets of width 0.4, each group spans 0.18 + 2 × (0.4 + 0.01) = 1.0, so
                // one group fills exactly one x unit.
                val barSpace = 0.01f
                val groupSpace = 0.18f
                val startAt = 0f // value of x-axis that you want to plot your first group from.

                // The label is never seen because the legend is disabled in configureChart.
                val set1 = BarDataSet(currentData, context.getString(R.string.empty_string)).apply {
                    isHighlightEnabled = true
                    formLineWidth = 2f
                }
                set1.setColor(ContextCompat.getColor(context, R.color.palette_yellow))

                val set2 = BarDataSet(prevData, context.getString(R.string.empty_string))
                set2.isHighlightEnabled = true
                set2.setColor(ContextCompat.getColor(context, R.color.palette_purple))

                val groupBars = this.viewModel.hasOverlap

                val data = BarData(set1, set2)
                data.setDrawValues(false)
                // Grouped bars share a unit and need to be narrower; ungrouped sets draw at the
                // same x with width 0.6.
                data.barWidth = if (groupBars) 0.4f else 0.6f

                // The fallback of 8 covers empty lists. With maxima 5 and 12 the axis top becomes
                // 12; with maxima 3 and 2 it stays 8.
                val moreData =
                    max(it.first.maxByOrNull { it.y }?.y ?: 8f, it.second.maxByOrNull { it.y }?.y ?: 8f)
                // Bars plot against the left axis by default, so it sets the scale. The right axis
                // gets the same maximum so its labels match.
                viewBinding.barChart.axisLeft.axisMaximum = max(8f, moreData)
                viewBinding.barChart.axisRight.axisMaximum = max(8f, moreData)
                viewBinding.barChart.xAxis.valueFormatter = this.viewModel.DayAxisFormatter()
                viewBinding.barChart.data = data
                // Shows at most seven x units at once; the rest is reached by scrolling.
                viewBinding.barChart.setVisibleXRangeMaximum(7f)
                if (groupBars) {
                    viewBinding.barChart.groupBars(startAt, groupSpace, barSpace)
                }

                // With xMax 29 the left edge moves to 23, so the window ends at the newest bars.
                val moveBy = data.xMax - 6f
                viewBinding.barChart.moveViewToX(moveBy)
            })
        }
    }

    /**
     * Styling that does not depend on data, run once from init. Any exception is logged rather
     * than thrown.
     */
    private fun configureChart() {
        try {
            val lightRegular = ResourcesCompat.getFont(
                context, R.font.esrebondgrotesque_regular
            )
            val chart = viewBinding.barChart
            chart.description.isEnabled = false
            chart.setPinchZoom(false)
            chart.legend.isEnabled = false
            chart.setScaleEnabled(false)
            chart.isDoubleTapToZoomEnabled = false
            chart.setExtraBottomOffset(4f)
            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.typeface = lightRegular
            xAxis.textSize = 10f
            xAxis.textColor = ContextCompat.getColor(context, R.color.colorTextDarkGrey)
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.yOffset = 12f
            // Labels are centred between grid steps so they sit under grouped bars. The x axis is
            // fixed to 0–30.
            xAxis.setCenterAxisLabels(true)
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = 30.0f
            val rightAxis = chart.axisRight
            rightAxis.typeface = lightRegular
            rightAxis.textSize = 12f
            rightAxis.textColor = ContextCompat.getColor(context, R.color.colorTextDarkGrey)
            rightAxis.axisMinimum = 0f
            rightAxis.setDrawGridLines(true)
            // Right-axis labels step by 2 from 0.
            rightAxis.granularity = 2f
            rightAxis.isGranularityEnabled = true
            rightAxis.xOffset = 8f
            rightAxis.isEnabled = true
            val leftAxis = chart.axisLeft
            leftAxis.axisMinimum = 0f
            leftAxis.isEnabled = false
            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    // Each entry's data payload carries the day value. Entries without a payload
                    // report null, the same as a deselection.
                    viewModel.onDaySelected(entry?.data as Int?)
                }

                override fun onNothingSelected() {
                    viewModel.onDaySelected(null)
                }
            })

            chart.onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent,
                    lastPerformedGesture: ChartGesture?,
                ) {
                }

                override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartGesture?) {
                }

                override fun onChartSingleTapped(me: MotionEvent?) {}

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

                override fun onChartLongPressed(me: MotionEvent?) {}

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                    // Reports the highest visible x truncated, for example 22.7 becomes 22.
                    viewModel.onLastVisibleChanged(chart.highestVisibleX.toInt())
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {}

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float,
                ) {
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    init {
        try {

            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            // programmatically inflate layout
            viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.component_profile_smoking_diary_chart,
                this,
                true,
            )
            // Must follow inflation because it reads viewBinding. If inflation throws, this is
            // skipped and the error is logged.
            configureChart()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
