/*
 * Builds the one onboarding graph, which starts at the intro destination. The list's order doesn't
 * set the navigation order, since the graph indexes destinations by route.
 */
package app.navigation.onboarding

import app.nav.screens.AcuitySummaryDestination
import app.nav.screens.AppointmentBookingDestination
import app.nav.screens.AppointmentExplanationDestination
import app.nav.screens.BelneNexIntroDestination
import app.nav.screens.BelneNexSurveyDestination

object BelneNexGraphs {

    val graph = BelneNexNavGraph(
        startRoute = BelneNexIntroDestination,
        destinations =
            listOf(
                AppointmentBookingDestination,
                AppointmentExplanationDestination,
                BelneNexIntroDestination,
                AcuitySummaryDestination,
                BelneNexSurveyDestination,
            ),
    )
}
