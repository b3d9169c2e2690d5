/*
 * Models a reply with a success flag under the JSON key "success" and a nested record of five
 * optional fields; a missing "success" yields false and a missing "intention" yields an all-null
 * record.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class APIIntentionResponse(

    @Json(name = "success")
    val isSuccess: Boolean? = false,

    val intention: APIIntention? = APIIntention()

) {

    @JsonClass(generateAdapter = true)
    data class APIIntention(
        val success: Boolean? = null,

        val id: Int? = null,

        val durationInDays: Int? = null,

        val intention: String? = null,

        val created: Date? = null

    )
}
