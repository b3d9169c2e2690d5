/*
 * Gives a corner radius as a fixed Dp value that does not depend on the shape's size. Resolving
 * converts it to pixels with the given density, and equality and hashing use only that Dp value.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DpCornerSize(val sizeDp: Dp) : CornerSize {
    override fun toString(): String = "CornerSize(size = ${sizeDp.value}.dp)"

    /**
     * The shape size is ignored: for example, 8.dp at a density of 2 resolves to 16 px.
     */
    override fun resolve(size: Size, density: Density): Float = with(density) { sizeDp.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false
        if (sizeDp != other.sizeDp) return false
        return true
    }

    override fun hashCode(): Int = sizeDp.hashCode()
}
