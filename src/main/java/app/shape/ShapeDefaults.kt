/*
 * Builds RoundedCornerShape instances from corner sizes and passes them in the order topStart,
 * topEnd, bottomEnd, bottomStart.
 */
package app.shape

import androidx.compose.ui.unit.Dp

object ShapeDefaults {
    /**
     * Uses one 50 percent corner size for all four corners, so each radius is half the shorter
     * side; a 200×80 shape gets 40 px corners.
     */
    val defaultShape = PercentCornerSize(50.0F).let { half ->
        RoundedCornerShape(
            half,
            half,
            half,
            half
        )
    }

    /**
     * Uses a single DpCornerSize instance for all four corners.
     */
    fun ofRadius(corner: Dp) = CornerSizes.fixedCornerSize(corner).let { size ->
        RoundedCornerShape(
            size,
            size,
            size,
            size
        )
    }

    fun ofRadii(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) = RoundedCornerShape(
        CornerSizes.fixedCornerSize(topStart),
        CornerSizes.fixedCornerSize(topEnd),
        CornerSizes.fixedCornerSize(bottomEnd),
        CornerSizes.fixedCornerSize(bottomStart)
    )
}
