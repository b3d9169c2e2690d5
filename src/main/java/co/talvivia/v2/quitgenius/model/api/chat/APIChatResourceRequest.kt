/*
 * Request body holding one optional fileName that defaults to null.
 */
package co.talvivia.v2.quitgenius.model.api.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIChatResourceRequest(
    val fileName: String? = null
)
