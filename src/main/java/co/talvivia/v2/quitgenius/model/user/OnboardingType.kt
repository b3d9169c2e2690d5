/*
 * Onboarding variants parsed from a string; from returns null for any unmatched value.
 */
package co.talvivia.v2.quitgenius.model.user

enum class OnboardingType {
    BelneNex;

    companion object {
        fun from(value: String): OnboardingType? =
            when(value) {
                "belneNex" -> BelneNex
                else -> null
            }
    }

}
