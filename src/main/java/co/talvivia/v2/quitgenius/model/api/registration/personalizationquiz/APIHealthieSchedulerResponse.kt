/*
 * Holds the scheduler URL read from JSON, which may be null.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class APIHealthieSchedulerResponse(val schedulerUrl: String?)
