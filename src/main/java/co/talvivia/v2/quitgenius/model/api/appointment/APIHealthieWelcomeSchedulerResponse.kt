/*
 * Holds one nullable scheduler URL read from a JSON response.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIHealthieWelcomeSchedulerResponse(val schedulerUrl: String?)
