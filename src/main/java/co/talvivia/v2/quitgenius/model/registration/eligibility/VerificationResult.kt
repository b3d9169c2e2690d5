/*
 * Outcome of a verification check: either success, or failure carrying a list of verification
 * errors.
 */
package co.talvivia.v2.quitgenius.model.registration.eligibility

sealed class VerificationResult {
    data object Success : VerificationResult()
    data class Failure(val errors: List<VerificationError>) : VerificationResult()
}
