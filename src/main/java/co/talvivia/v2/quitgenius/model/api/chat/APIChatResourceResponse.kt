/*
 * Response wrapper whose required data holds a signed and an unsigned URL string, both non-null.
 */
package co.talvivia.v2.quitgenius.model.api.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIChatResourceResponse(
    val data: Urls
) {

    @JsonClass(generateAdapter = true)
    data class Urls(
        val signedUrl: String,
        val unsignedUrl: String
    )
}
