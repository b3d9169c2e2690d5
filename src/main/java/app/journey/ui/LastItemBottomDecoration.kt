/*
 * Adds a bottom offset only to the last adapter item, leaving room below the end of the list, and
 * sets every item's top offset to zero.
 */
package app.journey.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemBottomDecoration(private val bottom: Int) : RecyclerView.ItemDecoration() {

    private val top: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        outRect.top = top
        if (parent.adapter != null && parent.getChildAdapterPosition(view) ==
            parent.adapter!!.itemCount - 1
        ) {
            outRect.bottom = bottom
        }
    }
}
