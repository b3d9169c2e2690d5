/*
 * Describes a vape device and its pods; the pod list and every pod field may be null. toString
 * renders the whole object, pods included, as JSON through Gson.
 */
package co.talvivia.v2.quitgenius.model

import com.google.gson.Gson

data class VapeDevice(
    val name: String,
    val pods: List<VapePod>? = emptyList(),
) {
    data class VapePod(
        val volume: Float?,
        val nicotineStrength: Float?,
    )

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
