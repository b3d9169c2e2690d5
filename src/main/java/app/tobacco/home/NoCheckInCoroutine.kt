/*
 * Records a "no" smoking check-in from the home prompt and passes the result to the shared
 * check-in handler. It then turns on two badges, marks the check-in as skipped for analytics and
 * emits a toast.
 */
package app.tobacco.home

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.push.CheckInSmokingUseCase
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import kotlinx.coroutines.launch
import app.preferences.PreferenceKeys

internal suspend fun TobaccoHomeViewModel.noCheckIn() {
    checkInSmokingUseCase(CheckInSmokingUseCase.Params(false, "HomePrompt")).apply {
        TobaccoHomeViewModel.handleCheckInEvent(this@noCheckIn, this)

        // This is launched separately, so the steps after it don't wait for the write.
        viewModelScope.launch {
            dataStore.edit {

                it[PreferenceKeys.tobaccoProgressBadgeVisibleKey] = true

                it[PreferenceKeys.progressTabBadgeVisibleKey] = true
            }
        }

        analyticsService.setCheckInSkipped(true)

        AppEvents.emit(
            AppEvents.AppEvent.ValueEvent(R.string.no_check_in_toast_message)
        )
    }
}
