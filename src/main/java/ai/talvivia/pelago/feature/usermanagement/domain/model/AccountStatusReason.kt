/*
 * Lists the reasons an AccountStatus.Archived may carry; that reason may also be null.
 */
package ai.talvivia.pelago.feature.usermanagement.domain.model

enum class AccountStatusReason {
    ConfirmedIneligible,
    DuplicateAccount,
    TestAccount,
    DeletionRequest,
    SupportForOthers,
    NonSubstanceUsers
}
