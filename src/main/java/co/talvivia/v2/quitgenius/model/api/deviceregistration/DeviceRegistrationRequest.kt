/*
 * Device registration data in two required parts: snsData with token, platform and integer
 * capabilities, and deviceData with an OS string and an optional timezone.
 */
package co.talvivia.v2.quitgenius.model.api.deviceregistration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRegistrationRequest(
    val snsData: SnsData,
    val deviceData: DeviceData,
) {
    @JsonClass(generateAdapter = true)
    data class SnsData(
        val token: String,
        val platform: String,
        val capabilities: List<Int>,
    )

    @JsonClass(generateAdapter = true)
    data class DeviceData(
        val deviceOS: String,
        val timezone: String?,
    )
}
