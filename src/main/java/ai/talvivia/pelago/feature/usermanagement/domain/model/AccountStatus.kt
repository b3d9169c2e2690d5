package ai.talvivia.pelago.feature.usermanagement.domain.model

/**
 * Represents an individual [Patient]'s account status.
 */
sealed class AccountStatus {
    /**
     * The account is active with no restrictions.
     */
    data object Enabled : AccountStatus()

    /**
     * The account has been archived.
     */
    data class Archived(val reason: AccountStatusReason?) : AccountStatus()
}
