package co.talvivia.v2.quitgenius.model.api.checkin

import rh.w_2

@w_2(generateAdapter = true)
data class APICheckInCommitmentResponse(
    val heading: String? = null,
    val message: String? = null
)
