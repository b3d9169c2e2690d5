/*
 * Moshi reads and writes these five optional strings as a JSON object keyed by property name.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAcuityBasedSchedulersResponse(
    val fallback: String?,
    val none: String?,
    val low: String?,
    val moderate: String?,
    val high: String?,
)
