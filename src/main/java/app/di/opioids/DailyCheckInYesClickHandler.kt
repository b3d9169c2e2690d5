/*
 * Click handler for the "Yes" answer: logs the prompt event synchronously, then runs the
 * yes-answer save in the view model's scope without waiting.
 */
package app.di.opioids

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import kotlinx.coroutines.launch

class DailyCheckInYesClickHandler(private val model: OpioidsHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.analyticsService.logEventName("HomePrompt")
        model.viewModelScope.launch {
            DailyCheckInYesAction(model).invoke()
        }
    }
}
