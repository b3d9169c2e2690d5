/*
 * Records optional flags for nicotine gum and nicotine patches, each defaulting to null.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserNRTStatus(
    val hasNicotineGum: Boolean? = null,
    val hasNicotinePatches: Boolean? = null
)
