/*
 * Holds exactly two values; MALE has ordinal 0 and FEMALE has ordinal 1.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

/**
 * The member's sex as entered in the eligibility details.
 */
enum class Sex {
    MALE,
    FEMALE
}
