package appointment2

import co.talvivia.v2.quitgenius.model.user.Acuity

/** Navigation arguments of the appointment explanation screen; acuity is null when not known. */
data class AppointmentExplanationNavArgs(
    val acuity: Acuity?,
)
