/*
 * Reminder payload whose fields all have defaults, so any key may be omitted.
 */
package co.talvivia.v2.quitgenius.model.api.reminder

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReminder(
    val time: String? = null,
    val timeZoneOffset: Int? = null,
    val isEnabled: Boolean = false
)
