/*
 * Adds top spacing to every FAQ row but the first. The spacing is the quarter spacer dimension,
 * read in pixels once when the decoration is created.
 */
package app.journey.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.talvivia.v2.quitgenius.R

/**
 * Spaces the FAQ rows apart: every row after the first is pushed down by a quarter spacer.
 */
class FaqItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacer_quarter)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed reports -1, so it gets no offset either. Position 0 stays flush
        // with the top.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }
}
