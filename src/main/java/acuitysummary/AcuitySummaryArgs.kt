package acuitysummary

import co.talvivia.v2.quitgenius.model.user.Acuity

/** Navigation arguments of the acuity summary screen: the survey's acuity and its total score. */
data class AcuitySummaryArgs(
    val acuity: Acuity,
    val totalScore: Int,
)
