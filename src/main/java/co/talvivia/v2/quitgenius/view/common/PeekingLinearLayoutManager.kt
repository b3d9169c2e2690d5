/*
 * LinearLayoutManager that sizes each child along the scroll axis to a fraction of the padded
 * space. With 0.42, about 2.4 items fit across. Each of the three layout-params factories passes
 * its result through applyPeekSize, so every child gets the peek size.
 */
package co.talvivia.v2.quitgenius.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * The code constructor forces horizontal scrolling and keeps 0.42.
     */
    var peekFraction = 0.42f

    constructor(context: Context?) : super(context, RecyclerView.HORIZONTAL, false) {
        peekFraction = 0.42f
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Orientation comes from the XML attributes here, and the fraction is 0.5, so two children
        // fill the space.
        peekFraction = 0.5f
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return applyPeekSize(layoutParams)
    }

    fun applyPeekSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Only the scroll-axis dimension is overwritten; the other keeps what super produced.
        when (orientation) {

            // Example: width 1000 with 20 padding on each side gives (960 × 0.42).toInt() = 403
            // pixels.
            HORIZONTAL -> params.width =
                ((width - paddingStart - paddingEnd) * peekFraction).toInt()
            VERTICAL -> params.height =
                ((height - paddingBottom - paddingTop) * peekFraction).toInt()
        }
        return params
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return applyPeekSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return applyPeekSize(super.generateLayoutParams(lp))
    }
}
