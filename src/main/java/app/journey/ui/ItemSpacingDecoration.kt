/*
 * Gives every item the same top, left and right offset, but a bottom offset only to the last
 * adapter item. Between two items this leaves one gap rather than two.
 */
package app.journey.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(spacing: Int) : RecyclerView.ItemDecoration() {

    private val left: Int = spacing
    private val right: Int = spacing
    private val top: Int = spacing
    private val bottom: Int = spacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = top
        outRect.left = left
        outRect.right = right
        // Only the position equal to itemCount - 1 matches, so with 5 items only position 4 gets
        // the bottom gap.
        if (parent.adapter != null && parent.getChildAdapterPosition(view) ==
            parent.adapter!!.itemCount - 1
        ) {
            outRect.bottom = bottom
        }
    }
}
