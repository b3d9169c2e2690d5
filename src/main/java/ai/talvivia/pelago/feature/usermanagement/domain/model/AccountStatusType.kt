package ai.talvivia.pelago.feature.usermanagement.domain.model

/**
 * Convenience enumeration of account status types.
 */
enum class AccountStatusType { Enabled, Archived }
