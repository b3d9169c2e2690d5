/*
 * Offsets only the first adapter item (position 0) from the top, leaving every other item's
 * rectangle unchanged.
 */
package app.journey.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(private val top: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        if (parent.adapter != null && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top
        }
    }
}
