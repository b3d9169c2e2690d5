/*
 * Pairs an exercise id with its string value; both fields may be null.
 */
package co.talvivia.v2.quitgenius.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProgressExercise(
        val id: Int?,
        val value: String?
) {
}
