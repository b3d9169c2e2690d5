/*
 * Holds an optional substance category and subcategory, both defaulting to null.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISubstanceResponse(
    val category: String? = null,
    val subCategory: String? = null
)
