/*
 * Turns one milestone into display values: a formatted date, an icon, a percentage string and a
 * color chosen by category.
 */
package app.di.viewmodel

import co.talvivia.v2.quitgenius.R
import java.util.Date

class MilestoneBadge(
    date: Date,
    category: String,
    val title: String,
    val description: String,
    val isCompleted: Boolean,
    val progress: Int,
) {
    val date: String = DateFormats.DATE_FORMAT.format(date)

    /**
     * This initializer uses the Date constructor parameter, not the String property above, and
     * compares it with the time at construction.
     */
    val isYetToAchieve: Boolean = date.after(Date())
    val iconRes: Int = if (isYetToAchieve) R.drawable.dot_empty else R.drawable.dot_filled
    val progressPerc: String = "$progress%"

    /**
     * Any category other than the three listed gets gray.
     */
    val colorRes: Int = when (category) {
        "brain" -> R.color.palette_blue_dark
        "heart" -> R.color.palette_red_light
        "lungs" -> R.color.palette_green
        else -> R.color.palette_gray_light
    }
}
