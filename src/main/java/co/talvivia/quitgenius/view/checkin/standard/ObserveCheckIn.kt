/*
 * Collects the user flow and suspends until the flow completes or the caller is cancelled. Each
 * user's selected addiction picks a title string, and both the title and the addiction are written
 * into the state.
 */
package co.talvivia.quitgenius.view.checkin.standard

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

/**
 * Keeps the screen's title and addiction in step with the user's selected addiction; the title
 * stays null (spinner shown) until the user is loaded.
 */
suspend fun observeCheckIn(viewModel: CheckInInputViewModel) {
    viewModel.getUserUseCase(false).collect { user ->
        val addiction = user.addictionSelected
        // Any addiction other than alcohol or cannabis gets the opioids title.
        val title = when (addiction) {
            Addiction.Alcohol -> R.string.daily_check_in_alcohol_title
            Addiction.Cannabis -> R.string.daily_check_in_cannabis_title
            else -> R.string.daily_check_in_opioids_title
        }
        // update applies the copy atomically and keeps every other state field as it was.
        viewModel.mutableState.update { it.copy(title = title, addiction = addiction) }
    }
}
