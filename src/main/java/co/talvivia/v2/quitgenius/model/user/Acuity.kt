/*
 * Acuity levels parsed from lowercase strings; any null or unrecognised value maps to None.
 */
package co.talvivia.v2.quitgenius.model.user

enum class Acuity {
    None,
    Low,
    Moderate,
    High;

    companion object {
        /**
         * Matching is case-sensitive, so "High" returns None.
         */
        fun from(acuity: String?): Acuity =
            when (acuity) {
                "moderate" -> Moderate
                "low" -> Low
                "high" -> High
                "none" -> None
                else -> None
            }
    }
}
