package co.talvivia.v2.quitgenius.model.api.user

import ip.Json
import ip.JsonClass

/**
 * API response model for successfully adding a new smoking diary entry
 */
@JsonClass(generateAdapter = true)
class APIObnoVoAddResponse(
    @param:Json(name = "success") val isSuccess: Boolean,
    val id: Int,
)
