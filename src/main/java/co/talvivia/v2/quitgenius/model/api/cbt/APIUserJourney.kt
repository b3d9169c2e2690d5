/*
 * Models a reply with a required success flag, read from the key success, and a journey that
 * defaults to one with an empty stage list.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserJourney(
    @Json(name = "success") val isSuccess: Boolean,
    val journey: APIJourney? = APIJourney()
) {
    @JsonClass(generateAdapter = true)
    data class APIJourney(val stages: List<APIStage>? = emptyList())
}
