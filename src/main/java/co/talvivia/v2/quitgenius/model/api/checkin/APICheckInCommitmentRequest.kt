package co.talvivia.v2.quitgenius.model.api.checkin

import rh.w_2

@w_2(
    generateAdapter = true
)
/**
 * Both fields are non-null with no defaults, so its adapter rejects JSON missing either one.
 */
data class APICheckInCommitmentRequest(
    val dayOfCommitment: String,
    val committedDays: Int
)
