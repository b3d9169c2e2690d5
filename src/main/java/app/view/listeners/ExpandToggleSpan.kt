/*
 * Link span that switches expandable text between its truncated and full forms. A click renders
 * the TextView again with the opposite viewMore state and then runs the matching callback.
 */
package app.view.listeners

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView

class ExpandToggleSpan(
    colorRes: Int,
    private val viewMore: Boolean,
    expandedAction: () -> Unit,
    collapsedAction: () -> Unit,
    private val view: TextView,
    private val fullText: String,
    private val maxLines: Int,
    private val transform: ((Spannable) -> Spannable)?,
    context: Context
) : ExpandCollapseSpan(context, colorRes, expandedAction, collapsedAction) {

    /**
     * The callback runs right after setExpandableText returns. If the view has no width yet, that
     * call only posts a retry, so the callback can run before the text changes.
     */
    override fun onClick(widget: View) =
        if (viewMore) view.setExpandableText(fullText, maxLines, false, colorRes, expandedAction, collapsedAction, transform).also { expandedAction() }
        else view.setExpandableText(fullText, maxLines, true, colorRes, expandedAction, collapsedAction, transform).also { collapsedAction() }
}
