/*
 * Navigation argument with an optional acuity level, null when not supplied.
 */
package appointment2

import co.talvivia.v2.quitgenius.model.user.Acuity

data class AppointmentExplanationScreenNavArgs(
    val acuity: Acuity? = null,
)
