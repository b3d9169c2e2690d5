package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

/**
 * API response model for user smoking diary
 */
@JsonClass(generateAdapter = true)
data class APIObnoVoResponse(
    val entries: List<APIDiaryItem> = emptyList()
)
