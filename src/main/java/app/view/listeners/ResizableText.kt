/*
 * Shows a TextView's text cut to maxLines with a "read more" link, or in full with a "read less"
 * link. A StaticLayout measures the text at the view's content width, and newlines become <br/>
 * before HTML parsing. buildExpandableText puts an ExpandToggleSpan on the link, and each click
 * calls setExpandableText again with viewMore flipped.
 */
package app.view.listeners

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import co.talvivia.v2.quitgenius.R

/**
 * Appends the optional link text to text and makes it clickable. The optional transform is applied
 * last, to the whole result; without a transform the builder is returned as is.
 */
fun buildExpandableText(
    view: TextView,
    fullText: String,
    maxLines: Int,
    text: Spanned,
    moreText: Spanned?,
    viewMore: Boolean,
    colorRes: Int,
    expandedAction: () -> Unit,
    collapsedAction: () -> Unit,
    transform: ((Spannable) -> Spannable)?
): Spannable {
    val ssb = SpannableStringBuilder(text)
    if (moreText != null) {
        ssb.append(moreText)
        // When the trimmed link contains "…", the span starts one character later, so the link's
        // first character is not clickable. For example, a six-character link at offset 50 gets a
        // span from 51 to 56.
        val ellipsisOffset = if (moreText.trim().contains("…")) 1 else 0
        // Both span bounds come from the first place where the link's string appears in the
        // builder.
        ssb.setSpan(
            ExpandToggleSpan(
                colorRes, viewMore, expandedAction, collapsedAction,
                view, fullText, maxLines, transform, view.context
            ),
            ssb.indexOf(moreText.toString()) + ellipsisOffset,
            ssb.indexOf(moreText.toString()) + moreText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return transform?.let { transform.invoke(ssb) } ?: ssb
}

@SuppressLint("SetTextI18n")
fun TextView.setExpandableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    @ColorRes colorRes: Int,
    expandedAction: () -> Unit,
    collapsedAction: () -> Unit,
    transform: ((Spannable) -> Spannable)? = null
) {
    // Not laid out yet: try again once the view has a width
    if (width <= 0) {
        // Tries again after the next pass of the message queue, with the same arguments.
        post { setExpandableText(fullText, maxLines, viewMore, colorRes, expandedAction, collapsedAction, transform) }
        return
    }

    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    // Turns CRLF into LF, so each line break is measured once and becomes a single <br/>.
    val text = fullText.replace("\r\n", "\n")

    // Uses the view's paint, spacing and padded width, so the line count matches what the TextView
    // will show.
    val staticLayout = StaticLayout(text, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)

    // Text that is empty, or that fits in maxLines, takes the else branch without a link.
    if (staticLayout.lineCount > maxLines && text.isNotEmpty()) {

        // Character offset just after the last line that is allowed.
        val lineEndIndex = staticLayout.getLineEnd(maxLines - 1)

        val moreText =
            if (viewMore) HtmlCompat.fromHtml(resources.getString(R.string.resizable_text_read_more), HtmlCompat.FROM_HTML_MODE_COMPACT)
            else HtmlCompat.fromHtml(resources.getString(R.string.resizable_text_read_less), HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Leaves room for the link by removing as many characters as it has. For example, line end
        // 120 with a 10-character link keeps 110; the result never goes below 0.
        val end = (lineEndIndex - moreText.length).coerceAtLeast(0)

        // Expanded state: shows the full text followed by "read less".
        if (!viewMore) {
            val trimAdapted = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            setText(
                buildExpandableText(
                    this,
                    fullText,
                    maxLines,
                    trimAdapted,
                    moreText,
                    viewMore,
                    colorRes,
                    expandedAction,
                    collapsedAction,
                    transform
                )
            )
        } else {
            // Cuts the plain text before HTML parsing, because the layout offsets refer to the raw
            // text.
            val trimAdapted = HtmlCompat.fromHtml(text.take(end).replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            setText(
                buildExpandableText(this,
                    fullText,
                    maxLines,
                    trimAdapted,
                    moreText,
                    viewMore,
                    colorRes,
                    expandedAction,
                    collapsedAction,
                    transform))
        }
    } else {
        // The text fits, so the link text is null and no toggle span is added.
        val adapted = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        setText(buildExpandableText(this, fullText, maxLines, adapted, null, viewMore, colorRes, expandedAction, collapsedAction, transform))
    }
}
