package insights

import androidx.annotation.ColorRes

/**
 * One segment of a stacked bar: its colour and its share of the bar, 0 to 100.
 */
data class StackSegment(@ColorRes val color: Int, val percent: Float)
