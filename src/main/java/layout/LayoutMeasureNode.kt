/*
 * Wraps a measure block so each measure pass resets a shared placement index in the layout state,
 * runs the block and records the index reached. The returned result forwards size and alignment
 * lines to the block's own result, and at place time it restores that recorded index before
 * placing and then disposes from the index onward.
 */
package layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

class LayoutMeasureNode(
    val state: LayoutState,
    val measureBlock: Function2<MeasureBlockScope, Constraints, MeasureResult>,
    name: String
) : LayoutNode.BaseMeasurePolicy(name) {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // Copies the current measure environment into the shared scope so the block reads this
        // pass's direction, density and font scale.
        state.scope.layoutDirection = this.layoutDirection
        state.scope.density = this.density
        state.scope.fontScale = this.fontScale
        // Start from zero so the value captured after the block reflects only this pass.
        state.placementY = 0
        val placeable: MeasureResult = measureBlock.invoke(state.scope, Constraints(constraints))
        // Remember the index reached during measuring so placing can restore it
        return PlacementResult(
            placeable,
            state,
            state.placementY
        )
    }

    class PlacementResult(
        val placeable: MeasureResult,
        val state: LayoutState,
        val placementY: Int
    ) : MeasureResult {
        override fun getAlignmentLines(): Map<AlignmentLine, Int> {
            return placeable.getAlignmentLines()
        }

        override fun getHeight(): Int {
            return placeable.getHeight()
        }

        override fun getWidth(): Int {
            return placeable.getWidth()
        }

        override fun place() {
            // The shared state may have changed since measuring, so the recorded value is written
            // back before placing relies on it.
            state.placementY = placementY
            placeable.place()
            state.disposeFrom(state.placementY)
        }
    }
}
