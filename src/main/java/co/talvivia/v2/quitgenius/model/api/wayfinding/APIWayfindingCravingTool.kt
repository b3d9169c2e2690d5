/*
 * Holds one required integer, cravingToolId, for the Moshi adapter that @JsonClass requests.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIWayfindingCravingTool(
    val cravingToolId: Int,
)
