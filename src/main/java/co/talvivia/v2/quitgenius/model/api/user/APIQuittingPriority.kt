/*
 * Moshi JSON model pairing a quitting value and optional subcategory with a string-keyed map of
 * nested substance entries; tier defaults to "2" when absent.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIQuittingPriority(
    val quitting: String,
    val quittingSubCategory: String? = null,
    val quittingPriority: Map<String, APISubstance>,
    val tier: String = "2"
) {
    @JsonClass(generateAdapter = true)
    data class APISubstance(
        val quitting: String,
        val quittingSubCategory: String? = null
    )
}
