/*
 * Starts yesCheckIn in viewModelScope without waiting, so invoke returns before it finishes.
 */
package app.tobacco.home

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import kotlinx.coroutines.launch

internal class UnlockCheckInAction(val viewModel: TobaccoHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.yesCheckIn() }
    }
}
