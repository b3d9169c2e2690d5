/*
 * Reasons for lacking access, each tied to one string resource used to show that reason.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.shared.model

import androidx.annotation.StringRes

enum class NoAccessReasonUi(@StringRes val stringRes: Int) {
    ConfirmedIneligible(2132017501),
    DuplicateAccount(2132017503),
    DeletionRequest(2132017502),
    SupportForOthers(2132017505),
    NonSubstanceUsers(2132017504)
}
