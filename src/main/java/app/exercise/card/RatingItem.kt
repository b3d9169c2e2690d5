/*
 * Display row for one rating: the value as text, plus the creation day of month and abbreviated
 * month name. Both formatters are shared by all items and built once with the default locale.
 */
package app.exercise.card

import android.annotation.SuppressLint
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import java.text.SimpleDateFormat
import java.util.Locale

class RatingItem(rating: UserTrigger.Rating) {
    val value = rating.value.toString()
    val day = DAY_FORMAT.format(rating.created)
    val month = MONTH_FORMAT.format(rating.created)

    companion object {
        // The locale is captured when the companion is initialised, so a later locale change is
        // not reflected.
        @SuppressLint("ConstantLocale")
        val MONTH_FORMAT = SimpleDateFormat("MMM", Locale.getDefault())
        @SuppressLint("ConstantLocale")
        val DAY_FORMAT = SimpleDateFormat("dd", Locale.getDefault())
    }
}
