package co.talvivia.v2.quitgenius.view.home.shared

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel
import co.talvivia.v2.quitgenius.view.home.shared.splash.onCheckInLambda
import co.talvivia.v2.quitgenius.view.home.shared.splash.SplashScreen
import kotlinx.coroutines.launch

/**
 * Composable body for the home splash; the profile tap is the caller's, the other taps start the
 * appointments screen or answer the check-in through the splash view model.
 */
@Composable
fun HomeFragment.HomeSplashComposable(
    state: HomeSplashViewModel.HomeSplashUiState,
    onAvatarLongPress: () -> Unit,
) {
    SplashScreen(
        state,
        onProfileClick = onAvatarLongPress,
        onAppointmentClick = {
            startActivity(Intent(requireContext(), AppointmentsActivity::class.java))
        },
        onPositiveClick = {
            val vm = splashViewModel
            vm.viewModelScope.launch {
                // Both answers go through OnCheckInLambda and differ only in the flag, which
                // is true for the negative answer; launched in the view model's scope so the
                // work outlives this composition.
                vm.onCheckInLambda(false)
            }
        },
        onNegativeClick = {
            val vm = splashViewModel
            vm.viewModelScope.launch {
                vm.onCheckInLambda(true)
            }
        },
    )
}
