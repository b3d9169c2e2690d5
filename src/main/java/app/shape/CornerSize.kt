package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A corner radius that may depend on the size of the shape it rounds.
 */
interface CornerSize {
    /**
     * Resolves the CornerSize value based on the size of the shape it applies to.
     * @param shapeSize [Size] of the shape's outline this radius will be applied to.
     * @param density [Density]
     * @return corner size, in pixels
     */
    fun resolve(shapeSize: Size, density: Density): Float
}
