/*
 * Drives a reminder screen about nicotine replacement: on creation it logs the page view, then
 * asks GetNRTStatusUseCase for the user's status in viewModelScope and rewrites the bound image,
 * title, text and hint observables to match. Until that call returns, the screen shows the gum
 * defaults. A status with no nicotine closes the screen through the same event the close button
 * sends.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import kotlinx.coroutines.launch
import app.usecase.NoParams
import app.usecase.journey.GetNRTStatusUseCase
import app.usecase.journey.GetNRTStatusUseCase.NrtStatus
import javax.inject.Inject

class NRTReminderViewModel @Inject constructor(
    private val getNRTStatusUseCase: GetNRTStatusUseCase,
    analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    sealed class NrtAction : ViewModelEvent {
        object NrtDismissAction : NrtAction()
        object NrtCloseAction : NrtAction()
    }

    /**
     * These defaults match the GumOnly branch, so a gum user sees no change when the status
     * arrives.
     */
    val imageRes = ObservableInt(R.drawable.illustration_nicotine_gum)
    val titleRes = ObservableInt(R.string.nrt_reminder_gum_title)
    val textRes = ObservableInt(R.string.nrt_reminder_gum_text)
    val showCombinedHint = ObservableBoolean(false)

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ReminderForNRT)
        viewModelScope.launch {
            // The status is awaited inside the coroutine, so these branches run after init returns
            // and the bound views pick up each set call as it happens.
            when (getNRTStatusUseCase.get(NoParams)) {
                NrtStatus.GumOnly -> {
                    imageRes.set(R.drawable.illustration_nicotine_gum)
                    titleRes.set(R.string.nrt_reminder_gum_title)
                    textRes.set(R.string.nrt_reminder_gum_text)
                    showCombinedHint.set(false)
                }
                NrtStatus.PatchesOnly -> {
                    imageRes.set(R.drawable.illustration_nicotine_patch)
                    titleRes.set(R.string.nrt_reminder_patch_title)
                    textRes.set(R.string.nrt_reminder_patch_text)
                    showCombinedHint.set(false)
                }
                // The combined case reuses the gum illustration and is the only branch that turns
                // the combined hint on.
                NrtStatus.GumAndPatches -> {
                    imageRes.set(R.drawable.illustration_nicotine_gum)
                    titleRes.set(R.string.nrt_reminder_patch_and_gum_title)
                    showCombinedHint.set(true)
                }
                NrtStatus.NoNicotine -> {
                    // nothing to remind about, so the screen closes itself
                    emitEvent(NrtAction.NrtCloseAction)
                }
            }
        }
    }

    /**
     * Layout click handler that emits the same close event as the NoNicotine branch, so both ways
     * of closing reach the screen identically.
     */
    fun doClose(view: View) {
        emitEvent(NrtAction.NrtCloseAction)
    }

}
