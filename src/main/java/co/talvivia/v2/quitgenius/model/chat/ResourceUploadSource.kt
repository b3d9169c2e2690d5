/*
 * Pairs the signed and unsigned URLs for one resource upload.
 */
package co.talvivia.v2.quitgenius.model.chat

data class ResourceUploadSource(
    val signedUrl: String,
    val unsignedUrl: String
)
