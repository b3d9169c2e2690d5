/*
 * Draws a half-circle gauge: a grey background arc over the top half of a circle, a blue progress
 * arc on top of it, and two short grey baseline segments at the bottom corners. The view's height
 * is always half its width. onSizeChanged sizes the arc bounds as a full circle centred on the
 * bottom edge, so only its upper half shows. Setting progress updates the accessibility text and
 * requests a redraw, and onDraw turns the value into a sweep angle.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import kotlin.math.roundToInt

class ArcProgressBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The stroke width doubles as the inset, so a stroke centred on the bounds edge stays inside
     * the view with half a stroke to spare.
     */
    private val arcWidth = resources.getDimension(R.dimen.arc_progress_width)
    private val inset = arcWidth
    private val arcBounds = RectF(inset, inset, inset, inset)

    var progress: Float = 0f
        set(value) {
            field = value
            contentDescription = "Progress: ${value.roundToInt()} %"
            invalidate()
        }

    // Shared by all instances; each new instance reconfigures them.
    private companion object {
        val backgroundArc = Paint(Paint.ANTI_ALIAS_FLAG)

        val progressArc = Paint(Paint.ANTI_ALIAS_FLAG)

        val baseline = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        backgroundArc.apply {
            style = Paint.Style.STROKE
            strokeWidth = inset
            color = ContextCompat.getColor(getContext(), R.color.background_stormgray)
            strokeCap = Paint.Cap.SQUARE
        }
        Companion.baseline.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ContextCompat.getColor(getContext(), R.color.background_stormgray)
            strokeCap = Paint.Cap.SQUARE
        }
        progressArc.apply {
            style = Paint.Style.STROKE
            strokeWidth = inset
            color = ContextCompat.getColor(getContext(), R.color.background_stormblue)
            strokeCap = Paint.Cap.ROUND
        }
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The progress arc starts 10 degrees before the background arc and sweeps up to 200 degrees.
        val sweepAngle = progress / 100 * 200f
        canvas.drawArc(arcBounds, 180f, 180f, false, backgroundArc)
        canvas.drawArc(arcBounds, 170f, sweepAngle, false, progressArc)

        // Each baseline segment spans twice the stroke width and sits one pixel above the bottom
        // edge, so the 1 px line is not clipped.
        val baselineWidth = (2 * arcWidth)
        val baselineY: Float = measuredHeight - 1f
        canvas.drawLine(0f, baselineY, baselineWidth, baselineY, Companion.baseline)
        canvas.drawLine(measuredWidth - baselineWidth, baselineY, measuredWidth.toFloat(), baselineY, Companion.baseline)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width / 2

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        arcBounds.right = w - inset
        // With w = 400, h = 200 and inset 20, the bounds become (20, 20, 380, 380): a 360 px
        // circle centred at (200, 200).
        arcBounds.bottom = h * 2 - inset
    }
}
