package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import co.talvivia.v2.quitgenius.view.belnenex.survey.BelneNexSurveyScreen

/**
 * Takes no arguments, so the plain route also serves as the full route and no deep links are
 * registered.
 */
internal object BelneNexSurveyDestination : ScreenDestination<Unit>, gp.b_2<Unit>, gp.d_2 {
    const val ROUTE = "digital_onboarding_survey_screen"

    override fun f(): gp.c_2 = gp.c_2.c_3

    override fun n() = ROUTE

    override fun a() = ROUTE

    override fun b() = emptyList<NamedNavArgument>()

    override fun e(): List<NavDeepLink> = emptyList()

    /**
     * The bundle is never read; the args type is Unit.
     */
    override fun g(bundle: Bundle?) = Unit

    // Screen content shown for this destination.
    @Composable
    override fun fp.a_2<Unit>.h() {
        BelneNexSurveyScreen(this.a())
    }
}
