/*
 * Models a response with a required success flag and a pack whose stage list defaults to empty
 * when fields are absent.
 */
package co.talvivia.v2.quitgenius.model.api

import co.talvivia.v2.quitgenius.model.api.cbt.APIStage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserPack(
    @Json(name = "success") val isSuccess: Boolean,
    val pack: APIJourney? = APIJourney()
) {
    @JsonClass(generateAdapter = true)
    data class APIJourney(
        val stages: List<APIStage>? = listOf()
    )
}
