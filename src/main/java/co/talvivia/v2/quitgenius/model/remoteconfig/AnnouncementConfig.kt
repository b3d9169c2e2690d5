/*
 * Holds one announcement read by Moshi from JSON; id, isActive, body and both button texts are
 * required, the others may be null.
 */
package co.talvivia.v2.quitgenius.model.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
) data class AnnouncementConfig(
    val id: Int,
    val isActive: Boolean,
    val imageName: String?,
    val title: String?,
    val body: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val secondaryButtonLink: String?,
)
