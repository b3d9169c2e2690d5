/*
 * No-argument callback that logs the InterestInMedication analytics event and then emits a Content
 * state carrying a color resolved from resources.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import kotlin.jvm.internal.Lambda

internal class InterestInMedicationClick(private val viewModel : MedicationViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.InterestInMedication, null)
        // The color is resolved through the view model's context each time the callback runs.
        viewModel.emitEvent(MedicationViewModel.UiState.Content(ContextCompat.getColor(viewModel.context,
            R.color.palette_blue_lighter)))
    }
}
