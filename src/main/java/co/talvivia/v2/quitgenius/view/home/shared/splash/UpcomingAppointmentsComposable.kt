/*
 * Draws the upcoming-appointments calendar icon and, only when the state's badge flag is set, a
 * small badge icon tinted with the error alert colour. Both icons use the same description string.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

@Composable
fun UpcomingAppointmentsComposable(
    state: HomeSplashViewModel.HomeSplashUiState,
) {
    Icon(
        painterResource(R.drawable.ic_calendar_time),
        stringResource(R.string.upcoming_appointments_title),
        Modifier.padding(24.dp),
    )
    if (state.isAppointmentBadgeVisible) {
        // The badge has 8 dp of padding instead of the calendar's 24, and it is shifted 8 dp right
        // and 8 dp up from its padded position.
        Icon(
            painterResource(R.drawable.ic_bean_l),
            stringResource(R.string.upcoming_appointments_title),
            modifier = Modifier.padding(8.dp).offset(
                x = 8.dp,
                y = (-8).dp,
            ),
            tint = colorResource(R.color.alert_default_error),
        )
    }
}
