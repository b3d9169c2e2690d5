package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object CornerSizes {
    const val ZERO_VALUE = 0
    /**
     * Always resolves to 0, regardless of shape size or density.
     */
    val ZeroCornerSize: CornerSize = object : CornerSize {
        override fun resolve(size: Size, density: Density): Float = 0.0F

        override fun toString(): String = "ZeroCornerSize"
    }

    /**
     * Represents rounded corners of radius [sizeDp] for use in [RoundedCornerShape].
     * @param sizeDp radius of the corner, in [dp]
     */
    fun fixedCornerSize(sizeDp: Dp): CornerSize = DpCornerSize(sizeDp)
}
