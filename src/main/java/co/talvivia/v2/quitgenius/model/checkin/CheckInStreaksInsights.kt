/*
 * Bundles streak figures (current length, longest length and stage list) with Android string and
 * drawable resource ids for a heading, a message and an image.
 */
package co.talvivia.v2.quitgenius.model.checkin

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.talvivia.v2.quitgenius.model.insights.StreakStage

data class CheckInStreaksInsights(
    val currentStreakLength: Int,
    val longestStreakLength: Int,
    val streakStages: List<StreakStage>,
    @StringRes val streakHeading: Int,
    @StringRes val streakMessage: Int,
    @DrawableRes val image: Int
) {

    /**
     * Ten fixed stage labels from NONE through VIRTUOSO, usable without an instance as
     * compile-time constants.
     */
    companion object {
        const val NONE = "No current streak"
        const val BEGINNER = "Beginner"
        const val GO_GETTER = "Go-getter"
        const val WIZ = "Wiz"
        const val PRO = "Pro"
        const val STAR = "Star"
        const val SUPERSTAR = "Superstar"
        const val BIG_SHOT = "Big Shot"
        const val MASTER = "Master"
        const val VIRTUOSO = "Virtuoso"
    }
}
