package co.talvivia.v2.quitgenius.model.api.bellaVio

import ip.Json
import ip.JsonClass

/**
 * success is required; shouldSeeBellaVio defaults to false when the key is absent.
 */
@JsonClass(generateAdapter = true)
class APIShouldSeeBellaVioResponse(
    @Json(name = "success") val isSuccess: Boolean,
    val shouldSeeBellaVio: Boolean? = false
)
