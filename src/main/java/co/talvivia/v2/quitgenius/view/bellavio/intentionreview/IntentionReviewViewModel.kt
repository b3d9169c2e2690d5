package co.talvivia.v2.quitgenius.view.bellavio.intentionreview

import androidx.lifecycle.ViewModel
import app.intention2.GetIntentionUseCase
import app.service.AnalyticsTracker
import app.taltatix.SaveBellaVioUseCase
import javax.inject.Inject

/**
 * View model of the care update's intention review screen; holds what the screen's DI graph hands it.
 */
class IntentionReviewViewModel @Inject constructor(
    val getIntentionUseCase: GetIntentionUseCase,
    val saveBellaVioUseCase: SaveBellaVioUseCase,
    val analyticsService: AnalyticsTracker
) : ViewModel()
