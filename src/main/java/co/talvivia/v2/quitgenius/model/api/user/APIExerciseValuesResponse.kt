/*
 * Response holding exercise values keyed by string, each with an optional value and creation Date;
 * the map defaults to empty.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIExerciseValuesResponse(
    val exerciseValues: Map<String, APIExerciseValue?>? = mapOf()
) {
    @JsonClass(generateAdapter = true)
    data class APIExerciseValue(
        val value: String? = null,
        val created: Date? = null
    )
}
