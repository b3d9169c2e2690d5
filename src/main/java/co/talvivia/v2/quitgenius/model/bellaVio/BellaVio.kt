/*
 * Immutable entry for one date; only date is required, id defaults to 1 and every other field
 * defaults to null.
 */
package co.talvivia.v2.quitgenius.model.bellaVio

data class BellaVio(
    val id: Int = 1,
    val date: Long,
    val mood: String? = null,
    val intentionId: Int? = null,
    val intentionUpdate: IntentionUpdate? = null,
    val accomplish: String? = null,
    val opportunities: String? = null,
    val bellaVioId: Int? = null
)
