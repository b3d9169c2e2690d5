/*
 * Turns a touch event into pointer changes, hit-tests the root for the relevant ones, and hands
 * the hits to touchHelper. It returns two packed flags. A busy flag rejects re-entrant updates and
 * makes reset do nothing while an update runs.
 */
package app.selection

import ak.Results
import androidx.appcompat.widget.g_2
import v2.HitResult
import v2.InputNode
import v2.Node

class SelectionController(val root: Node) {

    var busy: Boolean = false
    val touchHelper = g_2(root.nodes.coordinates)
    val tracker = KeyProvider()
    val pendingItems = HitResult<InputNode>()

    // Returns the dispatch flag and the movement flag packed into one value.
    fun updateSelection(
        touch: TouchEvent,
        positionCalculator: PositionCalculator,
        dragging: Boolean,
    ): Int {
        // A re-entrant call returns both flags false and changes no state.
        if (busy) return Results.pack(false, false)
        busy = true
        try {
            val touchResult = tracker.produce(touch, positionCalculator)
            // When no pointer is pressed now or was before, every change is hit-tested, not only
            // new presses.
            val selectionEmpty = touchResult.changes.values.none { it.pressed || it.previousPressed }
            for (it in touchResult.changes.values.filter { selectionEmpty || PointerChanges.changedToDown(it) }) {
                val isTouch = it.type == EntryType.TOUCH
                root.hitTest(it.position, pendingItems, isTouch, true)
                if (pendingItems.isNotEmpty()) {
                    touchHelper.e(it.id, pendingItems)
                    pendingItems.clear()
                }
            }

            (touchHelper.y as TouchHelperDelegate).removeDetached()
            val showGuides = touchHelper.f(touchResult, dragging)
            // If movement consumption is suppressed, the second flag is false; otherwise it is
            // true when any change moved and was consumed.
            return if (touchResult.suppressMovementConsumption) {
                Results.pack(showGuides, false)
            } else {
                Results.pack(
                    showGuides,
                    touchResult.changes.values.any { change -> PointerChanges.positionChanged(change) && change.isConsumed() })
            }
        } finally {
            busy = false
        }
    }

    fun reset() {
        // Skipped during an update, so tracker state is not cleared while updateSelection is
        // running.
        if (!busy) {
            tracker.states.clear()
            (touchHelper.y as TouchHelperDelegate).dispatchCancel()
            (touchHelper.y as TouchHelperDelegate).children.clear()
        }
    }
}
