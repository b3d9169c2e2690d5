/*
 * Click handler for the "No" answer: logs the prompt event synchronously, then runs the no-answer
 * save in the view model's scope without waiting.
 */
package app.di.opioids

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import kotlinx.coroutines.launch

class DailyCheckInNoClickHandler(private val model: OpioidsHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.analyticsService.logEventName("HomePrompt")
        model.viewModelScope.launch {
            DailyCheckInNoAction(model).invoke()
        }
    }
}
