package co.talvivia.v2.quitgenius.modelview.journey

import androidx.datastore.preferences.core.edit
import app.push.CheckInSmokingUseCase.Params as CheckInParams
import app.push.CheckInSmokingUseCase.CheckInResult
import app.preferences.PreferenceKeys

/**
 * Records the check-in, sends the confirm action that matches its result
 * and then sets the badge flag in the preferences store.
 */
internal suspend fun recordCheckInLambda(model: QuitDateConfirmViewModel) {
    val result = model.checkInSmokingUseCase(CheckInParams(false, "QuitDateConfirm"))
    // Results other than the three listed send no action at all.
    val action: QuitDateConfirmViewModel.ConfirmAction? = if (result == CheckInResult.NotEligible) {
        QuitDateConfirmViewModel.ConfirmAction.ConfirmDismiss
    } else if (result == CheckInResult.ShowCheckIn) {
        QuitDateConfirmViewModel.ConfirmAction.ConfirmSaved
    } else if (result == CheckInResult.ShowEndOfProgram) {
        QuitDateConfirmViewModel.ConfirmAction.ConfirmBack
    } else {
        null
    }
    if (action != null) {
        model.sendEvent(action)
    }
    // Runs after the event, whatever the result, so the badge is shown even when no action was
    // sent.
    model.dataStore.edit { prefs -> prefs[PreferenceKeys.tobaccoProgressBadgeVisibleKey] = true }
}
