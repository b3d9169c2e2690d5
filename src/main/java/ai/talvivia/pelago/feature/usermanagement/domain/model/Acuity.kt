/*
 * Maps lowercase acuity strings from outside the model to levels, with None as the fallback level.
 */
package ai.talvivia.pelago.feature.usermanagement.domain.model

enum class Acuity {
    // Default
    None,
    Low,
    Moderate,
    High;

    companion object {
        /**
         * Matching is case-sensitive, so "High", null or any unknown text all give None, just like
         * "none".
         */
        fun from(acuity: String?): Acuity {
            return when (acuity) {
                "moderate" -> Moderate
                "low"      -> Low
                "high"     -> High
                "none"     -> None
                else -> { None }
            }
        }
    }
}
