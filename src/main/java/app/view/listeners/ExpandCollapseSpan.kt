/*
 * Clickable text span that draws its text underlined in a colour resource, and holds the expand
 * and collapse callbacks that subclasses use.
 */
package app.view.listeners

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

open class ExpandCollapseSpan(
    val context: Context,
    val colorRes: Int,
    val expandedAction: () -> Unit,
    val collapsedAction: () -> Unit
) : ClickableSpan() {

    /**
     * The colour is looked up from colorRes through the stored context each time the span is
     * drawn.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            isUnderlineText = true
            color = ContextCompat.getColor(context, colorRes)
        }
    }

    override fun onClick(widget: View) {

    }
}
