/*
 * Pairs an optional intention string with an optional durationInDays count, both null by default.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIIntentionSet(

        val intention: String? = null,

        val durationInDays: Int? = null
)
