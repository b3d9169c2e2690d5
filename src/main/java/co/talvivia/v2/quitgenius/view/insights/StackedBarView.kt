/*
 * Draws a horizontal bar split into coloured segments, one for each StackSegment, each as wide as
 * its percent of the view width. The first segment is drawn with rounded left corners, the last
 * with rounded right corners, and middle segments as plain rectangles. It extends ProgressBar, but
 * onDraw never calls super, so only the segments appear. Data binding supplies the list through
 * the "items" attribute.
 */
package co.talvivia.v2.quitgenius.view.insights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import insights.StackSegment
import kotlin.jvm.JvmStatic

class StackedBarView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun setProgressItems(view: StackedBarView, items: List<StackSegment>) {
            // Compares the lists with equals, so a list with the same contents causes no redraw.
            if (items != view.items) {
                view.items = items
                view.invalidate()
            }
        }
    }

    private val paint = Paint()
    private val segmentRect = RectF()
    private val firstPath = Path()
    private val lastPath = Path()

    var items: List<StackSegment> = emptyList()

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        var x = 0f
        // Writes the filtered list back into items. A later binding of the same list that still
        // holds zero-percent entries therefore no longer equals the stored list and triggers a
        // redraw.
        items = items.filter { it.percent != 0f }

        items.forEachIndexed { index, item ->
            paint.color = resources.getColor(item.color)
            // For example, a width of 300 and a percent of 25 give a segment 75 px wide.
            var nextX = x + (item.percent * width / 100)

            // Makes the last segment end exactly at the edge. With 33, 33 and 33 percent on a
            // width of 300, it would end at 297 and is stretched to 300.
            if (index == items.lastIndex && nextX != width) {
                nextX = width
            }

            segmentRect.set(x, 2f, nextX, height)
            // Each segment is first drawn as a fully rounded rect and then overdrawn in the same
            // paint. A sole segment takes the first-segment branch.
            canvas.drawRoundRect(segmentRect, 80f, 80f, paint)

            if (index == 0) {
                // Radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
                // corners, so only the left corners are rounded.
                val radiusArray = floatArrayOf(80f, 80f, 0f, 0f, 0f, 0f, 80f, 80f)
                firstPath.reset()
                firstPath.addRoundRect(segmentRect, radiusArray, Path.Direction.CW)
                canvas.drawPath(firstPath, paint)
            } else if (index == items.lastIndex) {
                val radiusArray = floatArrayOf(0f, 0f, 80f, 80f, 80f, 80f, 0f, 0f)
                lastPath.reset()
                lastPath.addRoundRect(segmentRect, radiusArray, Path.Direction.CW)
                canvas.drawPath(lastPath, paint)
            } else {
                canvas.drawRect(segmentRect, paint)
            }
            x = nextX
        }
    }
}
