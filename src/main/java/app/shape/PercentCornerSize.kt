/*
 * Gives a corner radius as a percentage of the shape's shorter side, and rejects percentages
 * outside 0 to 100.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

data class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        // The constructor throws IllegalArgumentException for values outside 0 to 100.
        require(!(percent < 0.0F || percent > 100.0F)) { "The percent should be in the range of [0, 100]" }
    }

    override fun toString(): String = "CornerSize(size = $percent%)"

    /**
     * For example, a 200×80 shape at 50 percent resolves to 80 × 0.5 = 40 px.
     */
    override fun resolve(size: Size, density: Density): Float = size.minDimension * (percent / 100.0F)
}
