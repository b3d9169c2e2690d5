/*
 * Models a response with a success flag and a nested user holding a first name, last name and
 * country. When parsed through the generated adapters, an absent success reads as false and an
 * absent user as an empty APIBusinessUser.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBusinessUserResponse(
    @Json(name = "success") val isSuccess: Boolean? = false,
    val user: APIBusinessUser? = APIBusinessUser()
) {
    @JsonClass(generateAdapter = true)
    data class APIBusinessUser(
        val firstName: String? = null,
        val lastName: String? = null,
        val country : String? = null
    )
}
