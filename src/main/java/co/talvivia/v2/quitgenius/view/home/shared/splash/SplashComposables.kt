/*
 * Holds two composable lambdas for the home splash. One is a profile icon with its label and
 * padding. The other is a sample SplashScreen filled with fixed demo state and no-op callbacks.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.home.splash.HomeSplashContent
import co.talvivia.v2.quitgenius.model.home.splash.SplashType
import co.talvivia.v2.quitgenius.model.user.Addiction

object SplashComposables {
    /**
     * The icon takes its description from the profile string and has 24 dp of padding around it.
     */
    val profileButtonLambda: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            androidx.compose.ui.res.painterResource(R.drawable.ic_profile),
            androidx.compose.ui.res.stringResource(R.string.profile),
            Modifier.padding(24.dp),
        )
    }
    /**
     * Sets both appointment flags true and builds check-in content for alcohol with a count of 0.
     * Visible and event keep their defaults, and every click handler does nothing.
     */
    val previewLambda: @Composable () -> Unit = {
                SplashScreen(
                    state = HomeSplashViewModel.HomeSplashUiState(
                        name = "Chewbacca",
                        isAppointmentsVisible = true,
                        isAppointmentBadgeVisible = true,
                        splashContent = HomeSplashContent.fromType(
                            SplashType.CHECK_IN,
                            Addiction.Alcohol,
                            0,
                        ),
                    ),
                    onProfileClick = {},
                    onAppointmentClick = {},
                    onPositiveClick = {},
                    onNegativeClick = {},
                )
    }
}
