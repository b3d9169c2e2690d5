/*
 * Wraps the daily check-in as a no-argument function that launches it in the view model's scope,
 * so the suspend work needs no caller coroutine.
 */
package app.cannabis

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import kotlinx.coroutines.launch

class DailyCheckInLauncher(private val viewModel: CannabisViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            DailyCheckInCoroutine(viewModel).invoke()
        }
    }
}
