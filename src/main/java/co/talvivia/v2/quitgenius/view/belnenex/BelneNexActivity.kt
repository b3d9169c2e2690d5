/*
 * Hosts the BelneNex onboarding as a Compose navigation graph inside a Hilt-injected activity.
 * Callers launch it through start(), which writes the chosen StartDestination name into the
 * intent. onCreate reads that name back, maps it to a graph destination and passes both the graph
 * and the destination to AppNavHost.
 */
package co.talvivia.v2.quitgenius.view.belnenex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.theme.PelagoTheme as AppTheme
import app.nav.screens.AppointmentExplanationDestination
import app.navigation.onboarding.BelneNexGraphs
import navhost.AppNavHost
import com.ramcosta.composedestinations.utils.startDestination

@AndroidEntryPoint
class BelneNexActivity : Hilt_BelneNexActivity() {
    companion object {
        enum class StartDestination {
            Survey,
            AppointmentBooking
        }

        fun start(context: Context, startDestination: StartDestination) {
            Intent(context, BelneNexActivity::class.java).also {
                // This key and the enum name must match what onCreate reads, so renaming a
                // constant changes the stored string.
                it.putExtra("startDestination", startDestination.name)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to Survey, but a string that names no constant makes valueOf
        // throw IllegalArgumentException.
        val startDestination = intent.getStringExtra("startDestination")
            ?.let { StartDestination.valueOf(it) }
            ?: StartDestination.Survey

        setContent {
            AppTheme {
                AppNavHost(
                    navGraph = BelneNexGraphs.graph,
                    startDestination = when (startDestination) {
                        StartDestination.Survey -> BelneNexGraphs.graph.startDestination
                        StartDestination.AppointmentBooking -> AppointmentExplanationDestination
                    }
                )
            }
        }
    }
}
