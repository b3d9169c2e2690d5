/*
 * Models a JSON response carrying a success flag, read from the key success, and a saved intention
 * record; when the record is omitted, it defaults to one whose four fields are null.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
class APIIntentionSetResponse(
        @Json(name = "success")
        val isSuccess: Boolean? = false,
        val savedIntention: APIIntentionSaved? = APIIntentionSaved()
){

    @JsonClass(generateAdapter = true)
    data class APIIntentionSaved(
            val id: Int? = null,
            val durationInDays: Int? = null,
            val intention: String? = null,
            val created: Date? = null
    )
}
