/*
 * Holds the server's reply to a user-details check: a success flag read from the JSON key success,
 * an optional error message and error codes, and nullable flags about the body, NRT info and
 * address. Absent keys take the defaults shown.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserDetailsVerificationResponse(
    @Json(name = "success") val isSuccess: Boolean? = false,
    val errorMessage: String? = null,
    val isBodyInvalid: Boolean? = null,
    val doesHaveNrtInfo: Boolean? = null,
    val isNrtInfoInvalid: Boolean? = null,
    val isDeliveryAddressDefined: Boolean? = null,
    val isAddressInvalid: Boolean? = null,
    val errorCodes: List<Int>? = null,
)
