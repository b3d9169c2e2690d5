/*
 * Holds one option of an exercise; every property is optional and defaults to null.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOption(
    val id: Int? = null,
    val title: String? = null,
    val correct: Boolean? = null,
    val mediaUrl: String? = null,
    val score: Int? = null,
)
