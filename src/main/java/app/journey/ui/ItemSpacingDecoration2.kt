/*
 * Adds horizontal gaps between list items, with an optional different gap at both ends.
 */
package app.journey.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration2(private val spacing: Int, private val endSpacing: Int? = null) :
    RecyclerView.ItemDecoration() {
    /**
     * Example with spacing 8 and endSpacing 0 over three items: the left offsets are 0, 8 and 8,
     * and the last item's right offset is 0. A single item gets only the first-item left offset.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.getAdapter() ?: return
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.left = endSpacing ?: spacing
            adapter.getItemCount() - 1 -> {
                outRect.left = spacing
                outRect.right = endSpacing ?: spacing
            }
            else -> outRect.left = spacing
        }
    }
}
