/*
 * Turns a date and a check status into what one day cell shows: a weekday letter, colour and icon
 * resource ids, and a click listener that hands the date to an optional callback. Status alone
 * picks every colour and the icon. Equality and hash cover date, status and callback together.
 */
package app.title

import app.view.listeners.ViewActionClickListener
import co.talvivia.v2.quitgenius.R
import java.util.Date

class CheckItemViewModel(
    val date: Date, private val status: CheckStatus,
    private val onClick: ((Date) -> Unit)?
) {
    /**
     * Date.day is the day of the week, 0 for Sunday to 6 for Saturday, so both weekend days give
     * "S" and Tuesday and Thursday both give "T".
     */
    val label: String = when (date.day) {
        0, 6 -> "S"
        1 -> "M"
        2, 4 -> "T"
        3 -> "W"
        5 -> "F"
        else -> ""
    }

    val clickAction = android.view.View.OnClickListener {
        onClick?.invoke(date)
    }

    /**
     * True only for Add with a callback; the listener above does not check this itself.
     */
    val clickable = status == CheckStatus.Add && onClick != null

    val backgroundColor = when (status) {
        CheckStatus.Checked -> R.color.primary_default_black
        else -> R.color.background_light
    }

    val textColor = when (status) {
        CheckStatus.Checked -> R.color.text_global_light
        CheckStatus.Add -> R.color.ui_element_outline_default
        else -> R.color.background_light
    }

    val outlineColor = when (status) {
        CheckStatus.Add -> R.color.ui_element_outline_default
        else -> R.color.primary_default_black
    }

    val icon: Int? = when (status) {
        CheckStatus.Checked -> R.drawable.check
        CheckStatus.Add -> R.drawable.ic_add
        else -> null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckItemViewModel) return false

        if (date != other.date) return false
        if (status != other.status) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (status.hashCode())
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckItemViewModel(date=$date, status=$status, onClick=$onClick)"
    }

    enum class CheckStatus {
        Empty,
        Checked,
        Add,
    }
}
