/*
 * Decides whether the tobacco home screen can offer a check-in, and emits that answer as a boolean
 * on the view model's uiEvents.
 */
package app.tobacco.home

import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.CheckInDateTime
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CanCheckInCollector(val viewModel: TobaccoHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isPostQuitDate()) {
            val checkInUnlockedTime = CheckInDateTime.readUnlockTime(viewModel.context)
            // The check-in is open at or after the stored unlock time; a time exactly equal to the
            // unlock time counts as elapsed, because the test is "not before".
            val timeHasElapsed = !Date().before(checkInUnlockedTime)
            viewModel.uiEvents.emit(timeHasElapsed)

            if (timeHasElapsed) {
                // The badge update is launched in viewModelScope, not in the scope passed in, and
                // is not awaited.
                viewModel.viewModelScope.launch(block = ToggleProgressBadgeCoroutine(viewModel, hasCheckIn = false))
            }
        } else {
            // Before the quit date, this logs the diary-prompt display event and always emits
            // false.
            viewModel.analyticsService.logEvent(
                AnalyticsTracker.AnalyticsEvent.TobaccoDiaryEntryPromptDisplay, null
            )
            viewModel.uiEvents.emit(false)
        }
    }
}
