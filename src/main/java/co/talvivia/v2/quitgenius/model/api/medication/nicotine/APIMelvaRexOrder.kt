/*
 * Moshi-mapped order choosing nicotine gum or patches, each with a side-effect list; every field
 * defaults to false or empty.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMelvaRexOrder(
        val nicotineGum: Boolean = false,
        val nicotinePatches: Boolean = false,
        val nicotineGumSideEffects: List<String> = emptyList(),
        val nicotinePatchesSideEffects: List<String> = emptyList()
)
