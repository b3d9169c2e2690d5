package co.talvivia.v2.quitgenius.view.insights.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.R
import com.github.mikephil.charting.charts.BarChart
import e4.g_2
import java.text.DecimalFormat
import java.util.Date

/**
 * Bar chart of daily trends; touch is off, so it only displays data and never takes gestures.
 */
class TrendsChartComponent(
    context: Context,
    attrs: AttributeSet?
) : BarChart(context, attrs) {

    private var barEntries = lg.a_2()

    init {
        val cornerRadius = tg.e_2.d(resources.getDimension(R.dimen.bar_entry_spacing)).toFloat()

        setTouchEnabled(false)
        setDrawBorders(false)
        description.a = false

        setExtraBottomOffset(tg.e_2.d(resources.getDimension(R.dimen.margin_8)).toFloat())

        xAxis.apply {
            H = kg.h_2.a_2.BOTTOM
            s = false
            j = c4.a_2.b(context, R.color.ui_element_divider)
            g = DayOfWeekFormatter()
            f = c4.a_2.b(context, R.color.text_global_secondary)
            d = g_2.a(context, R.font.esrebondgrotesque_bold)
            i(1f)
        }
        axisRight.apply {
            w = DashPathEffect(floatArrayOf(2f, 4f), 0f)
            t = false
            g = WholeNumberFormatter()
            r = true
            h()
            f = c4.a_2.b(context, R.color.text_global_secondary)
            d = g_2.a(context, R.font.esrebondgrotesque_bold)
            I = true
        }
        axisLeft.apply {
            a = false
            M = cornerRadius
            r = true
            i(1f)
        }
        // Draws every bar of a data set as a rounded rectangle
        setRenderer(object : sg.b_2(this, animator, viewPortHandler) {
            // Replaces the stock bar drawing so each bar is drawn as a rounded rectangle with a
            // fixed 70f corner radius.
            override fun k(c: Canvas, dataSet: pg.a_2, index: Int) {
                val transformer = this.g.d(dataSet.L())

                this.k.color = dataSet.c()

                this.k.strokeWidth = tg.e_2.c(dataSet.h())

                val phaseY = this.c.b
                val phaseX = this.c.a

                val barBuffer = this.i[index]
                barBuffer.c = phaseY
                barBuffer.d = phaseX
                this.g.b(dataSet.L())
                barBuffer.f = false
                // Bar width is a third of the chart data's width value, which leaves gaps between
                // bars.
                barBuffer.g = this.g.barData.j / 3
                barBuffer.b(dataSet)

                // Turns the buffer from chart values into pixel coordinates before any bounds
                // checks.
                transformer.e(barBuffer.b)

                // A data set with one color paints every bar with it; with more colors the paint
                // keeps its current color.
                if (dataSet.x().size == 1) {
                    this.d.color = dataSet.O()
                }

                // The buffer holds four floats per bar (left, top, right, bottom), so each step
                // moves by 4.
                var j = 0
                while (j < barBuffer.b.size) {
                    // Bars whose right edge is left of the visible area are skipped, not drawn.
                    if (!this.b.f(barBuffer.b[j + 2])) {
                        j += 4
                        continue
                    }

                    // Once a bar's left edge is past the right of the visible area, the ones after
                    // it are too, so the loop stops.
                    if (!this.b.g(barBuffer.b[j])) {
                        break
                    }

                    c.drawRoundRect(
                        barBuffer.b[j],
                        barBuffer.b[j + 1],
                        barBuffer.b[j + 2],
                        barBuffer.b[j + 3],
                        70f,
                        70f,
                        this.d
                    )
                    j += 4
                }
            }
        })
    }

    class DayOfWeekFormatter : mg.c_2() {
        /**
         * The axis value is a day offset from today, e.g. -1 is yesterday; Date.day runs 0 for
         * Sunday to 6 for Saturday.
         */
        override fun c(value: Float): String = when (DateFormatter.addDays(Date(), value.toInt()).day) {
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

    class WholeNumberFormatter : mg.c_2() {
        /**
         * The "#" pattern drops the fraction, so 3.6 shows as "4" under DecimalFormat's default
         * half-even rounding.
         */
        override fun b(entry: lg.c_2?): String = DecimalFormat("#").format(entry?.x)

        override fun a(value: Float): String = DecimalFormat("#").format(value)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("barChartEntries")
        fun setBarEntries(view: TrendsChartComponent, items: lg.a_2) {
            if (items != view.barEntries) {
                view.barEntries = items
            }

            // The first data set's label names the first legend entry and is looked up again
            // below.
            val labels = view.barEntries.i[0].i()
            val withinBaseline = "Within baseline"
            val overBaseline = "Over baseline"

            view.legend.apply {
                p = view.resources.getDimension(R.dimen.margin_8)
                a(tg.e_2.d(view.resources.getDimension(R.dimen.text_size_caption)).toFloat())
                v = true
                f = c4.a_2.b(view.context, R.color.text_global_secondary)
                d = g_2.a(view.context, R.font.esrebondgrotesque_regular)
                // Custom legend entries replace the ones generated from the data sets
                g = listOf(
                    kg.f_2(
                        labels,
                        kg.e_2.c_2.CIRCLE,
                        tg.e_2.d(view.resources.getDimension(R.dimen.margin_8)).toFloat(),
                        3f,
                        null,
                        c4.a_2.b(view.context, R.color.background_mintgreen)
                    ),
                    kg.f_2(
                        withinBaseline,
                        kg.e_2.c_2.CIRCLE,
                        tg.e_2.d(view.resources.getDimension(R.dimen.margin_8)).toFloat(),
                        3f,
                        null,
                        c4.a_2.b(view.context, R.color.background_cerulean)
                    ),
                    kg.f_2(
                        overBaseline,
                        kg.e_2.c_2.CIRCLE,
                        tg.e_2.d(view.resources.getDimension(R.dimen.margin_8)).toFloat(),
                        3f,
                        null,
                        c4.a_2.b(view.context, R.color.background_stormblue)
                    )
                ).toTypedArray()
                h = true
            }
            // Data sets are found by label, so a renamed label here must change in the data too.
            val successfulDays = view.barEntries.c(labels) as lg.b_2
            val withinBaselineData = view.barEntries.c(withinBaseline) as lg.b_2
            val overBaselineData = view.barEntries.c(overBaseline) as lg.b_2
            val noData = view.barEntries.c("No Data") as lg.b_2

            successfulDays.k = false
            co.talvivia.v2.quitgenius.R(c4.a_2.b(view.context, R.color.background_cerulean))
            withinBaselineData.k = false
            co.talvivia.v2.quitgenius.R(c4.a_2.b(view.context, R.color.background_stormblue))
            // Only the over-baseline bars show value text, formatted as whole numbers.
            overBaselineData.f = WholeNumberFormatter()
            val valueTextColor = c4.a_2.b(view.context, R.color.background_stormblue)
            overBaselineData.b.clear()
            overBaselineData.b.add(valueTextColor)
            overBaselineData.n = tg.e_2.c(tg.e_2.d(view.resources.getDimension(R.dimen.text_size_caption)).toFloat())
            overBaselineData.g = g_2.a(view.context, R.font.esrebondgrotesque_bold)
            noData.k = false

            // With a zero maximum the left axis gets a ceiling of 10 so an empty chart still has a
            // visible scale.
            if (view.barEntries.a == 0f) {
                view.axisLeft.g(10f)
            }

            // Setting data and then invalidating redraws with the styles applied above.
            view.data = view.barEntries
            view.invalidate()
        }
    }
}
