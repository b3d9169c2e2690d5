/*
 * Models a trigger that is checked or not, with optional dated ratings.
 */
package co.talvivia.v2.quitgenius.model.user

import java.util.Date

data class UserTrigger(val title: String,
                       var isChecked: Boolean,
                       val created: Date? = null,
                       var ratings: List<Rating>?  = null) {

    /**
     * Set once at construction, so reassigning ratings later does not change it; null or empty
     * ratings give 5.
     */
    val initialRating: Int = ratings?.firstOrNull()?.value ?: 5

    data class Rating(val value: Int, val created: Date? = null)
}
