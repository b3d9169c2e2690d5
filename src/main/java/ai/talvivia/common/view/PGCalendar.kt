/*
 * Draws one month as a grid of week rows by seven day columns. Each day shows its number and a
 * marker chosen from a numeric entry, and a tap selects or clears a day. The updateData binding
 * adapter moves the shared calendar to the 1st of the chosen month, stores the entries, threshold
 * and listener, and rebuilds the cells; buildCells turns the entries into CellState values that
 * onDraw renders. onMeasure derives cell sizes from the width before the height is settled. Taps
 * and setSelectedDate both go through selectDay, which redraws and reports the chosen Date to the
 * listener.
 */
package ai.talvivia.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import callbacks.DateListener
import co.talvivia.v2.quitgenius.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import listeners.TapListener
import rounding.ValueRounder
import app.ui.DensityUtils
import java.util.Calendar
import java.util.Date

class PGCalendar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Day of month (1-based) currently highlighted, or null for none; only selectDay assigns it.
     */
    private var selectedDay: Int? = null
    /**
     * Set by updateData; receives the selected day as a Date, or null when the selection is
     * cleared.
     */
    private var listener: DateListener<Date?>? = null

    /**
     * Pixel size of one grid cell, computed in onMeasure from the measured width; both stay zero
     * until the first measure pass.
     */
    var cellHeight = 0.0f
    var cellWidth = 0.0f

    /**
     * Positive entries strictly above this become ValueCell with their number drawn, and positive
     * entries up to it become plain cerulean circles. With the default -1, every positive entry
     * shows its value.
     */
    private var threshold: Float = -1.0f
    /**
     * One value per day, index 0 being the 1st of the month. A null gives a MissingCell, and the
     * count of non-null values bounds which days a tap can select.
     */
    private var entries: Array<Double?> = emptyArray()

    /**
     * Row count of the grid, recomputed by buildCells; it also drives the suggested minimum
     * height.
     */
    private var weekCount = 5
    /**
     * Kept on day 1 of the shown month, which getFirstDayOffset relies on; selectDay works on a
     * clone instead of changing its day.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Decides which touch sequences onTouchEvent treats as consumed; long-press detection is
     * switched off.
     */
    private val gestureDetector: GestureDetector =
        GestureDetector(context, TapListener()).apply {
            this.setIsLongpressEnabled(false)
        }

    /**
     * Shared fill paint whose colour each draw step sets before use; range bars reuse whatever
     * colour drawDayCircle last left in it.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
    }

    /**
     * Stroke-only paint for the hollow ring of negative entries and for the ring around the
     * selected day's circle.
     */
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, R.color.background_stormblue)
        this.strokeWidth = ringStrokeWidth.toFloat()
        this.style = Paint.Style.STROKE
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, R.color.background_stormgray)
        this.strokeWidth = gridStrokeWidth.toFloat()
        this.style = Paint.Style.STROKE
    }

    /**
     * Starting values only: onDraw resets this paint's colour and typeface for every drawn cell.
     */
    private val dayTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, R.color.primary_default_black)
        this.textSize = resources.getDimension(R.dimen.text_size_B3)
        this.textAlign = Paint.Align.CENTER
        this.typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_medium)
    }

    /**
     * Paint for the rounded number drawn inside ValueCell circles.
     */
    private val valueTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, R.color.text_global_light)
        this.textSize = resources.getDimension(R.dimen.text_size_B2)
        this.textAlign = Paint.Align.CENTER
        this.typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_bold)
    }

    /**
     * Grid of weekCount rows by 7 columns, rebuilt whenever the month, entries or threshold
     * change.
     */
    private var cells: Array<Array<CellState>>

    init {
        // Starts on the 1st of the current month so the first-day offset and the day count
        // describe this month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        cells = buildCells()
    }

    /**
     * Pads the entries with -999.0 sentinels for blank slots before the 1st and after the end of
     * the last week, then maps each grid index to a CellState.
     */
    private fun buildCells(): Array<Array<CellState>> {
        val daysCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDayOffset = getFirstDayOffset()
        val entryTotal = daysCount + firstDayOffset
        // Example: a 30-day month whose 1st falls three columns after the week start gives
        // entryTotal 33, weekCount ceil(33/7) = 5 and placeholdersAfter 35 - 33 = 2.
        weekCount = Math.ceil((entryTotal.toFloat() / 7.0f).toDouble()).toInt()
        val placeholdersAfter = weekCount * 7 - entryTotal

        // Trailing sentinels are appended after the last entry, not after the last day, so the
        // list lines up with the grid only when entries holds one value per day; indices past the
        // list end read as null.
        return entries.toMutableList().apply {
            this.addAll(0, ArrayList<Double?>(firstDayOffset).apply {
                repeat((0 until firstDayOffset).count()) {
                    add(-999.0)
                }
            })
            this.addAll(size, ArrayList<Double?>(placeholdersAfter).apply {
                repeat((0 until placeholdersAfter).count()) {
                    add(-999.0)
                }
            })
        }.let { allEntries ->
            Array(weekCount) { weekIndex ->
                Array(7) { dayIndex ->
                    val index = weekIndex * 7 + dayIndex
                    // determines the cell state based on the entry it is associated with
                    val entry = allEntries.getOrNull(index)

                    // Index past the padded list, or a null entry.
                    if (entry == null) {
                        CellState.MissingCell
                    } else if (entry == -999.0) {
                        CellState.EmptyCell
                    } else if (entry == 0.0) {
                        val previousEntry = allEntries.getOrNull(index - 1)
                        val currentEntry = allEntries.getOrNull(index)
                        val futureEntry = allEntries.getOrNull(index + 1)
                        if (
                            previousEntry != 0.0 &&
                            currentEntry == 0.0 &&
                            futureEntry == 0.0
                        ) {
                            CellState.RangeStartCell
                        } else if (
                            previousEntry == 0.0 &&
                            currentEntry == 0.0 &&
                            futureEntry == 0.0
                        ) {
                            CellState.RangeMiddleCell
                        } else if (
                            previousEntry == 0.0 &&
                            currentEntry == 0.0 &&
                            futureEntry != 0.0
                        ) {
                            CellState.RangeEndCell
                        } else if (
                            previousEntry != 0.0 &&
                            currentEntry == 0.0 &&
                            futureEntry != 0.0
                        ) {
                            CellState.ColorCell(R.color.background_lightmintgreen)
                        } else {
                            CellState.MissingCell
                        }
                    } else if (entry < 0.0) {
                        CellState.NegativeCell
                    } else if (entry > threshold) {
                        CellState.ValueCell(entry)
                    } else if (entry <= threshold) {
                        CellState.ColorCell(R.color.background_cerulean)
                    } else {
                        CellState.MissingCell
                    }
                }
            }
        }
    }


    /**
     * Days between the calendar's current weekday and the locale's first day of week, wrapped into
     * 0..6. Example: a week starting Monday (2) with the 1st on a Sunday (1) gives 1 + 7 - 2 = 6
     * leading blanks.
     */
    private fun getFirstDayOffset(): Int {
        val firstDayOfWeek = calendar.firstDayOfWeek
        val today = calendar.get(Calendar.DAY_OF_WEEK)
        var actualToday = today

        if (actualToday < firstDayOfWeek) {
            actualToday += 7
        }

        return actualToday - firstDayOfWeek
    }

    /**
     * Choosing the day that is already selected clears the selection, and a null day always clears
     * it. The listener hears about every call; the day is set on a clone of the calendar, which
     * keeps its time of day, so the shared calendar stays on the 1st.
     */
    fun selectDay(day: Int?) {
        selectedDay = day.takeIf { it != selectedDay }
        invalidate()

        listener?.onDateSelected(
            selectedDay?.let { selectedDay ->
                (calendar.clone() as Calendar).apply {
                    this.set(Calendar.DAY_OF_MONTH, selectedDay)
                }.time
            }
        )
    }

    /**
     * Fills a circle of the given colour resource centred on cellRect, so onDraw must set cellRect
     * to the current cell first. It adds a ring only when day is the selected one, and range cells
     * pass -1 to avoid the ring. fillPaint is left in that colour for the caller.
     */
    private fun drawDayCircle(day: Int, canvas: Canvas, y: Float, radius: Float, color: Int) {
        fillPaint.color = ContextCompat.getColor(context, color)
        val circleRect = cellRect
        canvas.drawCircle(circleRect.centerX(), y, radius, fillPaint)
        if (selectedDay != null && day == selectedDay) {
            canvas.drawCircle(circleRect.centerX(), y, radius, ringPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {

        // Advances for every non-empty cell, Missing ones included, so the drawn numbers follow
        // slot order after the leading blanks.
        var currentDay = 1
        cells.forEachIndexed { rowIndex, cellRow ->
            cellRow.forEachIndexed { cellIndex, cell ->
                // draw day text
                if (cell !is CellState.EmptyCell) {
                    val cellX = cellIndex * cellWidth
                    val cellY = rowIndex * cellHeight
                    // cellRect is a shared scratch rect; it is set here so drawDayCircle reads the
                    // same bounds.
                    val rect = cellRect.apply {
                        set(
                            /* left = */ cellX,
                            /* top = */ cellY + circleOffset * 2,
                            /* right = */ cellX + cellWidth,
                            /* bottom = */ cellY + cellHeight
                        )
                    }
                    val dayText = currentDay.toString()

                    // Days without data get the secondary text colour.
                    dayTextPaint.color = when (cell) {
                        is CellState.MissingCell -> {
                            ContextCompat.getColor(context, R.color.text_global_secondary)
                        }

                        else -> {
                            ContextCompat.getColor(context, R.color.primary_default_black)
                        }
                    }

                    // For the selected day, the number is bold and sits over a gray box. The box's
                    // half-width is labelPadding plus half the text width, and its height spans
                    // the font's top and bottom metrics plus ringStrokeWidth on each side.
                    if (selectedDay == null || currentDay != selectedDay) {
                        dayTextPaint.typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_medium)
                    } else {
                        dayTextPaint.typeface = ResourcesCompat.getFont(context, R.font.esrebondgrotesque_bold)

                        fillPaint.color = ContextCompat.getColor(context, R.color.background_stormgray)
                        val selectedCenterX = rect.centerX()
                        val selectedCenterY = rect.top + dayTextOffset
                        val selectedTextRect = dayTextPaint.fontMetrics
                        val regionHalfWidth = labelPadding + (dayTextPaint.measureText(dayText)
                            .div(2f))
                        val regionHalfHeight = ringStrokeWidth
                        val selectedRegionRect = Rect(
                            /* left = */ (selectedCenterX - regionHalfWidth).toInt(),
                            /* top = */ (selectedCenterY + selectedTextRect.top - regionHalfHeight).toInt(),
                            /* right = */ (selectedCenterX + regionHalfWidth).toInt(),
                            /* bottom = */ (selectedCenterY + selectedTextRect.bottom + regionHalfHeight).toInt()
                        )
                        canvas.drawRect(selectedRegionRect, fillPaint)
                    }

                    canvas.drawText(
                        /* text = */ dayText,
                        /* x = */ rect.centerX(),
                        /* y = */ rect.top + dayTextOffset,
                        /* paint = */ dayTextPaint
                    )

                    // draw rating circle
                    val circleX = rect.centerX()
                    // The circle sits circleOffset below the rect's centre, and its radius is
                    // cellWidth / 3.5, for example 40px for 140px cells.
                    val circleY = rect.centerY() + circleOffset
                    val circleRadius = rect.width() / 3.5f
                    when (cell) {
                        is CellState.NegativeCell -> {
                            canvas.drawCircle(circleX, circleY, circleRadius, ringPaint)
                        }

                        is CellState.ValueCell -> {
                            // draw circle
                            drawDayCircle(
                                day = currentDay,
                                canvas = canvas,
                                y = circleY,
                                radius = circleRadius,
                                color = R.color.background_stormblue
                            )
                            // draw text for circle
                            canvas.drawText(
                                /* text = */ ValueRounder.round(cell.value).toString(),
                                /* x = */ circleX,
                                /* y = */ circleY + labelPadding,
                                /* paint = */ valueTextPaint
                            )
                        }

                        is CellState.ColorCell -> {
                            drawDayCircle(
                                day = currentDay,
                                canvas = canvas,
                                y = circleY,
                                radius = circleRadius,
                                color = cell.color
                            )
                        }

                        // Range start: a circle plus a bar from its centre to one pixel past the
                        // cell's right edge, painted in the mint colour that drawDayCircle left in
                        // fillPaint.
                        CellState.RangeStartCell -> {
                            drawDayCircle(
                                day = -1,
                                canvas = canvas,
                                y = circleY,
                                radius = circleRadius,
                                color = R.color.background_lightmintgreen
                            )
                            canvas.drawRect(
                                /* left = */ circleX,
                                /* top = */ circleY - circleRadius,
                                /* right = */ rect.right + 1,
                                /* bottom = */circleY + circleRadius,
                                /* paint = */ fillPaint
                            )
                        }

                        // Range middle: no circle, only a bar across the whole cell at circle
                        // height, starting one pixel left so it overlaps the previous cell.
                        CellState.RangeMiddleCell -> {
                            fillPaint.color = ContextCompat.getColor(context, R.color.background_lightmintgreen)
                            canvas.drawRect(
                                /* left = */ rect.left - 1,
                                /* top = */ circleY - circleRadius,
                                /* right = */ rect.right,
                                /* bottom = */circleY + circleRadius,
                                /* paint = */ fillPaint
                            )
                        }

                        // Range end mirrors the start: a circle plus a bar from one pixel left of
                        // the cell to the centre.
                        CellState.RangeEndCell -> {
                            drawDayCircle(
                                day = -1,
                                canvas = canvas,
                                y = circleY,
                                radius = circleRadius,
                                color = R.color.background_lightmintgreen
                            )

                            canvas.drawRect(
                                /* left = */ rect.left - 1,
                                /* top = */ circleY - circleRadius,
                                /* right = */ circleX,
                                /* bottom = */circleY + circleRadius,
                                /* paint = */ fillPaint
                            )
                        }

                        CellState.EmptyCell -> {}
                        CellState.MissingCell -> {}
                    }

                    currentDay++
                }

                // draw separator
                if (rowIndex in 1 until weekCount) {
                    // Rows after the first get a full-width line circleOffset below their top
                    // edge.
                    val lineY = rowIndex * cellHeight + circleOffset
                    canvas.drawLine(
                        0.0f,
                        lineY,
                        width.toFloat(),
                        lineY,
                        gridPaint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 700px-wide spec gives 100px cells that are 130px tall. Sizes are set before
        // super.onMeasure because View's default measuring calls getSuggestedMinimumHeight, which
        // reads cellHeight.
        cellWidth = MeasureSpec.getSize(widthMeasureSpec) / 7.0f
        cellHeight = cellWidth * 1.3f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) {
            // Maps the touch point to a grid index and then to a day number. Example: with a
            // leading offset of 3, a tap in row 1, column 2 gives index 9 and day 9 - 3 + 1 = 7.
            val tappedWeeks = (event.y / cellHeight).toInt()
            val tappedDays = (event.x / cellWidth).toInt()
            val firstDayOfWeek = tappedWeeks * 7 + tappedDays
            val selectedDay = firstDayOfWeek - getFirstDayOffset() + 1
            // The highest selectable day is the number of non-null entries; with none, last is 0
            // and no tap selects anything. Out-of-range taps are still reported as consumed.
            val bounds = (1..entries.count { it != null }).last
            if (selectedDay <= bounds && selectedDay >= 1) {
                selectDay(selectedDay)
            }
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Selects the date's day only when it falls in the shown month and year; dates in other months
     * leave the selection as it is. The inequality check stops selectDay from treating a repeat of
     * the current day as a deselect.
     */
    fun setSelectedDate(date: Date?) {
        if (date == null) {
            selectDay(null)
        } else {
            Calendar.getInstance().apply {
                this.time = date

                val daySelected = this.get(Calendar.DAY_OF_MONTH)
                val monthSelected = this.get(Calendar.MONTH)
                val yearSelected = this.get(Calendar.YEAR)

                val monthCurrent = this@PGCalendar.calendar.get(Calendar.MONTH)
                val yearCurrent = this@PGCalendar.calendar.get(Calendar.YEAR)
                if (monthSelected == monthCurrent && yearSelected == yearCurrent && daySelected != selectedDay) {
                    selectDay(daySelected)
                }
            }
        }
    }

    /**
     * Each row is given cellHeight plus circleOffset. Example: 130px cells, a 24px offset and 5
     * weeks give 770px.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return ((cellHeight + circleOffset) * weekCount).toInt()
    }

    companion object {
        /**
         * Shared by every instance as scratch bounds passed from onDraw to drawDayCircle.
         */
        private val cellRect = RectF()
        /**
         * Density-scaled offsets: the baseline of the day number below the cell's content top, and
         * the circle's downward shift, which doubled is also the top inset of the cell rect.
         */
        val dayTextOffset = DensityUtils.dpToPx(16)
        val circleOffset = DensityUtils.dpToPx(8)
        private val labelPadding = DensityUtils.dpToPx(4)
        private val ringStrokeWidth = DensityUtils.dpToPx(2)
        private val gridStrokeWidth = DensityUtils.dpToPx(1)

        /**
         * Binding adapter for the four attributes; the fourth supplies the listener. The calendar,
         * threshold and entries must be in place before buildCells. requestLayout follows because
         * the week count, and so the height, may change.
         */
        @JvmStatic
        @BindingAdapter(value = ["date", "entries", "threshold", "selectedDate"])
        fun updateData(
            qgCalendar: PGCalendar,
            date: Date,
            entries: Array<Double?>,
            threshold: Float,
            listener: DateListener<Date?>?
        ) {
            Calendar.getInstance().apply {
                this.time = date
            }.let { calendarSelected ->
                val monthSelected = calendarSelected.get(Calendar.MONTH)
                val yearSelected = calendarSelected.get(Calendar.YEAR)

                // Moves to the 1st of the given month so getFirstDayOffset and the day count match
                // it.
                qgCalendar.calendar.set(yearSelected, monthSelected, 1)
            }

            qgCalendar.threshold = threshold
            qgCalendar.entries = entries
            qgCalendar.listener = listener

            qgCalendar.cells = qgCalendar.buildCells()
            qgCalendar.requestLayout()
            qgCalendar.invalidate()
        }

    }

    /**
     * Per-slot drawing mode chosen by buildCells: Empty for padding, Missing for no data, Negative
     * for a hollow ring, Value for a circle with the rounded number, Color for a plain circle, and
     * the three Range states for runs of zeros joined by a bar.
     */
    sealed class CellState {
        object EmptyCell : CellState()
        object MissingCell : CellState()
        object NegativeCell : CellState()
        class ValueCell(val value: Double) : CellState()
        class ColorCell(@ColorRes val color: Int) : CellState()
        object RangeStartCell : CellState()
        object RangeMiddleCell : CellState()
        object RangeEndCell : CellState()
    }
}
