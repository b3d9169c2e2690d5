/*
 * Fills the splash UI state for a user. It reads the stored check-in counter, picks check-in
 * content from that counter and the addiction, and asks whether check-in should show. It then logs
 * the chosen image to analytics and writes everything into uiState in one update.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import app.preferences.PreferenceKeys
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.home.splash.HomeSplashContent
import co.talvivia.v2.quitgenius.model.home.splash.SplashType
import co.talvivia.v2.quitgenius.model.user.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal suspend fun HomeSplashViewModel.setContentLambda(user: User) {
                val checkInCounterValue = dataStore.data.map {
                    // A missing key counts as 0, and first() reads only the current stored value
                    // instead of observing later changes.
                    it[PreferenceKeys.checkInSplashCounterKey] ?: 0
                }.first()

                val imageContent = HomeSplashContent.fromType(
                    type = SplashType.CHECK_IN,
                    addiction = user.addictionSelected,
                    checkInCount = checkInCounterValue
                )
                val showCheckIn = shouldShowCheckInOnSplashUseCase.get(user.addictionSelected)

                // The page is logged whether or not the splash ends up visible.
                analyticsService.logPageWithProperties(
                    AnalyticsTracker.AnalyticsPage.CheckinSplash,
                    mapOf("CheckInSplashScreenChoice" to imageContent.imageName)
                )

                // Nicotine hides both the splash and appointments, whatever showCheckIn says; for
                // example, showCheckIn=true with nicotine still gives visible=false.
                uiState.update { state ->
                    state.copy(
                        name = user.name.toString(),
                        isAppointmentsVisible = !user.addictionSelected.isNicotine,
                        visible = showCheckIn && !user.addictionSelected.isNicotine,
                        splashContent = imageContent
                    )
                }
            }
