/*
 * Models a titled trigger with a checked flag and a list of ratings; the trigger and each rating
 * carry an optional creation date.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class APIUserTrigger(
    val title: String,
    val isChecked: Boolean,
    val ratings: List<Rating>,
    val created : Date? = null
) {
    @JsonClass(generateAdapter = true)
    data class Rating(
        val rating: Int,
        val created : Date? = null
    )
}
