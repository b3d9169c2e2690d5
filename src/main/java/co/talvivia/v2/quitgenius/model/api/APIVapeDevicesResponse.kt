/*
 * Models a response with a required success flag and a list of vape devices, each having a name
 * and pods with volume and nicotine strength.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVapeDevicesResponse(
    @Json(name = "success") val isSuccess: Boolean,
    val vapeDevices: List<APIVapeDevice>? = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class APIVapePod(
        val volumePerPod: Float?,
        val nicotineStrength: Float?
    )

    @JsonClass(generateAdapter = true)
    data class APIVapeDevice(
        val name: String?,
        val pods: List<APIVapePod>? = listOf()
    )
}
