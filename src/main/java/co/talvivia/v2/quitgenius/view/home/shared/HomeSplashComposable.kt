package co.talvivia.v2.quitgenius.view.home.shared

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel
import co.talvivia.v2.quitgenius.view.home.shared.splash.onCheckInLambda
import co.talvivia.v2.quitgenius.view.home.shared.splash.SplashScreen
import kotlinx.coroutines.launch

/**
 * Composable body for the home splash, reading the splash UI state through a State so each
 * recomposition sees the latest value.
 */
class HomeSplashComposable(
    private val state: State<HomeSplashViewModel.HomeSplashUiState>,
    private val fragment: HomeFragment,
    private val composeView: ComposeView,
) : @Composable (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed mask, limited to bits 0x0B, equals 0x02 and the composer
        // allows skipping; otherwise SplashScreen is emitted.
        if (changed and 0x0000_000B != 0x0000_0002 || !composer.skipping) {
            SplashScreen(
                state.value,
                RegisterComposeViewAction(fragment, composeView),
                onAppointment = {
                    fragment.startActivity(Intent(composeView.context, AppointmentsActivity::class.java))
                },
                onDismiss = {
                    val vm = fragment.splashViewModel
                    vm.viewModelScope.launch {
                        // Dismiss and check-in both go through OnCheckInLambda and differ only in
                        // the false/true flag, launched in the view model's scope so the work
                        // outlives this composition.
                        vm.onCheckInLambda(false)
                    }
                },
                onCheckIn = {
                    val vm = fragment.splashViewModel
                    vm.viewModelScope.launch {
                        vm.onCheckInLambda(true)
                    }
                },
            )
        } else {
            // Leaves the group as it was in the last composition when nothing changed.
            composer.skipToGroupEnd()
        }
    }
}
