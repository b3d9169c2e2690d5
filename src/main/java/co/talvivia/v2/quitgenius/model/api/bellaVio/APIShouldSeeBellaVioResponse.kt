package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * success is required; shouldSeeBellaVio defaults to false when the key is absent.
 */
@JsonClass(generateAdapter = true)
class APIShouldSeeBellaVioResponse(
    @Json(name = "success") val isSuccess: Boolean,
    val shouldSeeBellaVio: Boolean? = false
)
