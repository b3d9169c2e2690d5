/*
 * Serializable enum telling a primary benefit holder apart from a dependent.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

import kotlinx.serialization.Serializable

@Serializable
enum class BenefitHolder {
    Primary,
    Dependent
}
