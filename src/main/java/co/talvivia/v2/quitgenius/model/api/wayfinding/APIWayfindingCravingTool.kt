package co.talvivia.v2.quitgenius.model.api.wayfinding

import rh.w_2

/**
 * The adapter is generated. The field is a non-null Int, so the key is required.
 */
@w_2(generateAdapter = true)
data class APIWayfindingCravingTool(
    val cravingToolId: Int,
)
