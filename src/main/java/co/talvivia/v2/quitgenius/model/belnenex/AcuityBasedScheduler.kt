/*
 * Holds an optional URL for each acuity level, plus a fallback URL.
 */
package co.talvivia.v2.quitgenius.model.belnenex

data class AcuityBasedScheduler(
    val fallbackUrl: String?,
    val noneUrl: String?,
    val lowUrl: String?,
    val moderateUrl: String?,
    val highUrl: String?,
)
