package co.talvivia.v2.quitgenius.model.api.appointment

import rh.w_2

/**
 * A JSON adapter is generated for this; schedulerUrl may be null.
 */
@w_2(generateAdapter = true)
data class APIHealthieWelcomeSchedulerResponse(val schedulerUrl: String?)
