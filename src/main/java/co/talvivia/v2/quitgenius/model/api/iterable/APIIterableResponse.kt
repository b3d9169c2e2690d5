/*
 * Holds the optional msg, code and params strings of a JSON reply.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIIterableResponse(
    val msg: String? = null,
    val code: String? = null,
    val params: String? = null,
)
