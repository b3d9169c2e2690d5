/*
 * Request body with a required mood, nullable intention fields, and two optional reflection texts.
 */
package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBellaVioSet(
    val mood: String,
    val intentionId: Int?,
    val intentionUpdate: String?,
    val whatHaveYouAccomplished: String? = null,
    val opportunitiesForGrowth: String?=null
)
