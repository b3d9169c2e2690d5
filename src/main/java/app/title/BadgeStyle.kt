/*
 * Derives every visual property of a weekday badge from its State once, at construction, into
 * JvmField values the layout reads directly. Showing another state means building a new
 * BadgeStyle.
 */
package app.title

import app.view.listeners.ViewActionClickListener
import co.talvivia.v2.quitgenius.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One day of a weekly row: its weekday letter in a round badge, ticked when the day counts, a plus
 * when an entry can still be added, and plain otherwise. A tap hands the day's date to
 * [onDateClick]; without it the badge is not clickable.
 */
class BadgeStyle(
    @JvmField val date: Date,
    @JvmField val state: State,
    @JvmField val onDateClick: ((Date) -> Unit)? = null,
) {
    enum class State { Checked, Add, Empty }

    /**
     * Pattern EEEEE gives the narrow weekday name in the default locale, such as "M" for a Monday
     * in English. Letters can repeat, as for Tuesday and Thursday.
     */
    @JvmField val text: String = SimpleDateFormat("EEEEE", Locale.getDefault()).format(date)

    @JvmField val iconRes: Int? = when (state) {
        State.Checked -> R.drawable.ic_tick
        State.Add -> R.drawable.ic_plus
        State.Empty -> null
    }

    /** Colour resources of the badge's fill, outline and icon. */
    @JvmField val backgroundColor: Int = when (state) {
        State.Checked -> R.color.palette_green
        State.Add -> R.color.palette_white
        State.Empty -> R.color.palette_gray_light
    }
    @JvmField val strokeColor: Int = when (state) {
        State.Checked -> R.color.palette_green
        State.Add -> R.color.palette_blue
        State.Empty -> R.color.palette_gray_light
    }
    @JvmField val tintColor: Int = when (state) {
        State.Checked -> R.color.palette_white
        State.Add -> R.color.palette_blue
        State.Empty -> R.color.palette_gray
    }

    /**
     * Fixed at construction from whether a callback was passed.
     */
    @JvmField val clickable: Boolean = onDateClick != null

    /**
     * The listener is given this badge and selector 6. Since it is declared last, every field
     * above is already set when it receives this.
     */
    @JvmField val clickListener = ViewActionClickListener(this, 6)
}
