package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response model for successfully adding a new smoking diary entry
 */
@JsonClass(generateAdapter = true)
class APIObnoVoAddResponse(
    @param:Json(name = "success") val isSuccess: Boolean,
    val id: Int,
)
