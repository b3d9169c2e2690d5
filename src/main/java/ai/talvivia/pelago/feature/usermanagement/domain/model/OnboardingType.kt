package ai.talvivia.pelago.feature.usermanagement.domain.model

enum class OnboardingType {
    BelneNex;

    companion object {
        /**
         * Returns null rather than a default for any value other than "belneNex".
         */
        fun from (value: String): OnboardingType? {
            return when (value) {
                "belneNex" -> BelneNex
                else -> null
            }
        }
    }
}
